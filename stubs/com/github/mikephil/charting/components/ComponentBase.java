// Stands in for MPAndroidChart (com.github.mikephil.charting), served on JitPack only, not Maven Central:
// what every chart part shares, the switch that shows or hides it.
package com.github.mikephil.charting.components;

public abstract class ComponentBase {
    private boolean enabled = true;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
