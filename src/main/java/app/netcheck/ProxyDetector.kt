/*
 * Decides whether the device seems to route traffic through a VPN or proxy by running eight
 * independent checks and collecting a text reason for each one that matches. The checks cover the
 * active network's transport, interface names, installed packages, files in other apps' data
 * folders, loopback ports, a connection to a fixed address, Java proxy properties and root-only
 * NAT rules. Each check swallows its own exceptions and reports false, so a denied permission or
 * unreadable path counts as no match. detectProxy is the public entry point and returns a
 * ProxyResult.
 */
package app.netcheck

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import java.io.File
import java.net.InetSocketAddress
import java.net.Socket

class ProxyDetector {

    // Known proxy app package names
    private val knownProxyPackages = setOf(
        "com.github.shadowsocks",
        "io.nekohasekai.sfa",
        "com.v2ray.ang",
        "me.matsuri.nb4a",
        "com.cylon.proxy",
        "com.hiddify.app",
        "net.typeblog.shelter",
        "org.meowcat.edxposed.manager",
        "com.tunnelworkshop.postern",
        "com.proxydroid",
        "ua.gardenapple.uncuffed",
        "com.fvcorp.android.aijiasuclient",
        "com.nuts.rocket",
        "com.cc加速器","com.kuyo加速器","com.haigui.vpn","com.vm.shadowsocks.sockhome","com.tmga.qq","com.youbangbang.baidu","com.biubiu001","com.lvcha.vpn","com.kuaifan.vpn","com.uu.163","com.xunyou加速器","com.qiyou加速器","com.leishen加速器","com.ourplay加速器",
    )

    // Known proxy binary names
    private val proxyBinaryNames = arrayOf(
        "v2ray", "xray", "sing-box", "clash", "hysteria",
        "naive", "tuic", "trojan-go", "brook", "leaf",
        "mosquito", "redsocks", "ss-local"
    )

    // Common local proxy ports
    private val proxyPorts = intArrayOf(1080, 10808, 8080, 8888, 1081, 1082, 9050, 9051)

    companion object {
        @Volatile
        private var instance: ProxyDetector? = null

        fun getInstance(context: Context): ProxyDetector {
            // The outer check skips locking once the instance exists; the inner check stops two
            // threads that both saw null from each building one. The context argument is not used.
            return instance ?: synchronized(this) {
                instance ?: ProxyDetector().also { instance = it }
            }
        }
    }

    /**
     * Layer 1: System VPN (TYPE_VPN)
     */
    private fun hasSystemVpn(context: Context): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = cm.activeNetwork
        val caps = activeNetwork?.let { cm.getNetworkCapabilities(it) }
        // A missing active network or missing capabilities gives null, which is not equal to true
        // and so counts as no VPN.
        return caps?.hasTransport(NetworkCapabilities.TRANSPORT_VPN) == true
    }

    /**
     * Layer 2: TUN interface indicator
     */
    private fun hasTunInterface(): Boolean {
        try {
            for (iface in File("/sys/class/net/").listFiles() ?: return false) {
                val name = iface.name
                // Prefix matching catches numbered names such as tun0 or utun3, while wg0 and ppp0
                // must match exactly.
                if (name.startsWith("tun") || name.startsWith("utun")
                    || name == "wg0" || name == "ppp0"
                ) {
                    return true
                }
            }
        } catch (_: Exception) {}
        return false
    }

    /**
     * Layer 3: Known proxy packages installed
     */
    private fun hasKnownProxyPackages(context: Context): Boolean {
        val pm = context.packageManager

        for (pkg in knownProxyPackages) {
            try {
                // Throws for a package that is not installed or not visible to this app; the first
                // package found ends the search.
                pm.getPackageInfo(pkg, 0)
                return true
            } catch (_: Exception) {}
        }
        return false
    }

    /**
     * Layer 4: Proxy binary files in app data directories
     */
    private fun hasProxyBinaries(): Boolean {
        // App data directories
        val dataDirs = arrayOf(
            "/data/data/",
            "/data/user_de/0/",
            "/data/user/0/"
        )

        // Each app folder under a data directory, where it can be listed.
        for (dir in dataDirs) for (app in File(dir).listFiles().orEmpty()) {
            for (binary in proxyBinaryNames) {
                // True when any file in the app's lib folder starts with the binary name, for
                // example xray-core for xray; an unreadable folder lists as empty.
                val binFile = File(app, "lib").listFiles().orEmpty().any { it.name.startsWith(binary) }
                if (binFile) return true
                val libDir = File(app, binary)
                if (libDir.exists()) return true
            }
        }
        return false
    }

    /**
     * Layer 5: Local proxy ports listening (connect to 127.0.0.1:port)
     */
    private fun isLocalProxyPortOpen(): Boolean {
        for (port in proxyPorts) {
            try {
                // Any accepted loopback connection counts; use closes the socket on return, and a
                // refusal throws and moves on to the next port.
                Socket("127.0.0.1", port).use { return true }
            } catch (_: Exception) {}
        }
        return false
    }

    /**
     * Layer 6: Fake-IP range reachable
     */
    private fun isFakeIpReachable(): Boolean {
        try {
            val s = Socket()
            // Waits at most 800 ms; a timeout or refusal counts as unreachable. The setting
            // "hcsj.fakeIpHost" points the probe elsewhere (the tests and the start command: loopback).
            s.connect(
                InetSocketAddress(System.getProperty("hcsj.fakeIpHost", "198.18.0.1"), 53),
                800
            )
            // Reaching here means port 53 at that address accepted a TCP connection within the
            // timeout.
            s.close()
            return true
        } catch (_: Exception) {}
        return false
    }

    /**
     * Layer 7: System proxy property
     */
    private fun hasSystemProxyProperty(): Boolean {
        // Only this process's Java properties are read, and any one of the three host properties
        // being set counts.
        return System.getProperty("http.proxyHost") != null
            || System.getProperty("https.proxyHost") != null
            || System.getProperty("socksProxyHost") != null
    }

    /**
     * Layer 8: iptables rules (root required)
     */
    private fun hasIptablesRedirect(): Boolean {
        try {
            // If su is absent, exec throws and the catch yields false; the whole output is read
            // before the process is destroyed.
            val process = Runtime.getRuntime().exec("su -c iptables -t nat -L OUTPUT")
            val output = process.inputStream.bufferedReader().readText()
            process.destroy()
            // These are plain substring tests, so a line with port 10800 also matches 1080.
            return output.contains("redsocks") || output.contains("1080") || output.contains("DNAT")
        } catch (_: Exception) {}
        return false
    }

    /**
     * Detect proxy using all available layers.
     * @return ProxyResult
     */
    fun detectProxy(context: Context): ProxyResult {
        // All layers run even after one matches, so reasons keeps every hit in layer order; the
        // socket and shell checks make this call blocking.
        val reasons = mutableListOf<String>()

        if (hasSystemVpn(context)) {
            reasons.add("System VPN (TYPE_VPN) detected")
        }

        // The TUN reason is added only when there is no system VPN, so an ordinary VPN is not
        // reported twice.
        if (hasTunInterface() && !hasSystemVpn(context)) {
            reasons.add("TUN interface (tun0/utun) exists without system VPN")
        }

        if (hasKnownProxyPackages(context)) {
            reasons.add("Known proxy packages found")
        }

        if (hasProxyBinaries()) {
            reasons.add("Proxy binaries (v2ray/xray/clash etc.) found")
        }

        if (isLocalProxyPortOpen()) {
            reasons.add("Local proxy port (1080/10808 etc.) is listening")
        }

        if (isFakeIpReachable()) {
            reasons.add("Fake-IP range (198.18.0.0/15) reachable")
        }

        if (hasSystemProxyProperty()) {
            reasons.add("http.proxyHost / http.proxyPort system property set")
        }

        if (hasIptablesRedirect()) {
            reasons.add("Suspicious iptables NAT rules (redsocks/ProxyDroid)")
        }

        // isProxy is true exactly when some reason was added; otherwise reasons stays the default
        // empty list.
        return if (reasons.isNotEmpty()) {
            ProxyResult(true, reasons)
        } else {
            ProxyResult(false)
        }
    }
}
