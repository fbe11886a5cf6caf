// Stands in for MPAndroidChart (com.github.mikephil.charting), served on JitPack only, not Maven Central:
// a value axis (BarChart has one at the left and one at the right).
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
}
