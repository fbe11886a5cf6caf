// Stands in for MPAndroidChart (com.github.mikephil.charting), served on JitPack only, not Maven Central:
// the chart's description, which the callers only switch off.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
