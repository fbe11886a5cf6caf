/*
 * Carries whether any detection layer matched and the reasons that matched.
 */
package app.netcheck

data class ProxyResult(
    val isProxy: Boolean,
    val reasons: List<String> = emptyList()
)
