// Stands in for MPAndroidChart (com.github.mikephil.charting), served on JitPack only, not Maven Central:
// the legend (each data set's colour and label, drawn under the chart while enabled).
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
