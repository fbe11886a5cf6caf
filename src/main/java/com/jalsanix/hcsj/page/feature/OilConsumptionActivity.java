/*
 * Summarises fuel records read through UserDbHelper: consumption per 100 km, mileage covered,
 * totals, daily averages and a bar chart of cumulative spend against odometer reading. onCreate
 * builds the layout and listeners, and onResume calls refreshStats every time the screen comes to
 * the front, so a record added from the add screen shows up on return without reading the
 * launcher's result. refreshStats zeroes the shared totals and the entries list, accumulates over
 * the records in list order, then calls setupChart to draw entries. Fewer than two records hide
 * the chart and show a placeholder image and text instead.
 */
package com.jalsanix.hcsj.page.feature;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import app.core.OilConBean;
import app.core.UserDbHelper;
import com.jalsanix.hcsj.R;
import com.jalsanix.hcsj.databinding.FeatrueActivityOilConsumptionBinding;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;

import ads.AdHelper;

import com.github.mikephil.charting.components.XAxis;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

import java.time.Duration;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

public class OilConsumptionActivity extends AppCompatActivity {

    public FeatrueActivityOilConsumptionBinding binding;
    public String tag = "OilConsumptionActivity";

    /**
     * Registered as a field initializer so registration happens during construction, before the
     * activity is started, which the Activity Result API requires.
     */
    public final ActivityResultLauncher<Intent> resultLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onAddResult);

    /**
     * The summed getFuelQuantity of every record except the last one (see refreshStats).
     */
    public double fuelQuantity   = 0;
    /**
     * Odometer difference between the last and first record; this and the totals below are
     * recomputed by refreshStats and zeroed by resetTotals.
     */
    public double mileageSpan    = 0;
    public double consumptionRate = 0;

    public double totalFuel  = 0;
    public double totalCost  = 0;
    public double totalDays  = 0;
    public double dailyDistance = 0;
    public double dailyFuel     = 0;

    /**
     * Bar points rebuilt on each refresh; setupChart hands this same list to the BarDataSet, so it
     * has to be filled before setupChart runs.
     */
    public List<BarEntry> entries = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = FeatrueActivityOilConsumptionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Logged once per creation; the matching detailBackInsert event is logged by onAddResult
        // when the add screen closes.
        trackEvent("detailOpenInsert");
        setupListeners();
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshStats();
    }

    /**
     * List order is taken as time order, since the first and last records alone give both the
     * mileage span and the time span used for the averages.
     */
    public final void refreshStats() {
        // 获取数据库中的所有记录
        UserDbHelper userDbHelper = new UserDbHelper(this);
        List<OilConBean> list = userDbHelper.getAllUsers();

        // 存储记录列表的大小
        int size = list.size();

        // 如果记录数量大于1，则显示统计图表
        if (list.size() > 1) {
            // 设置图表为可见
            binding.chart.setVisibility(View.VISIBLE);

            // 隐藏图片和文本视图
            binding.imageView7.setVisibility(View.GONE);
            // In the loop below, the first record's bar sits at x 0 and each later bar at the
            // running sum of getFactAmount up to and including that record, with the record's
            // total mileage as its height; amounts 200 and 300 put the second bar at x 500.
            binding.textView1.setVisibility(View.GONE);

            // 重置统计数据
            resetTotals();

            // 遍历所有记录来计算总里程和其他统计数据
            for (int i = 0; i < list.size(); i++) {
                // 获取当前记录
                OilConBean record = list.get(i);

                // 累加燃油加注量
                if (i < list.size() - 1) {
                    // 累加除最后一条记录外的所有记录的燃油加注量
                    fuelQuantity += record.getFuelQuantity();
                }

                // 累加燃油消耗量
                totalFuel += record.getFactAmount();

                // 累加总支出（燃油成本）
                totalCost += record.getFactAmount();

                // 为图表添加数据点
                if (i == 0) {
                    // 如果是第一条记录，添加初始点
                    entries.add(new BarEntry((float) 0, (float) record.getTotalMileage()));
                } else {
                    // 否则添加当前记录的点
                    entries.add(new BarEntry((float) totalCost, (float) record.getTotalMileage()));
                }

                // 打印当前记录的数据以供调试
                Log.e("data=====", record.toString());
            }

            // 计算里程跨度为末尾记录和首记录的里程差
            int end = size - 1;
            int start = 0;
            // Example: a first record at 1000 km and a last at 1500 km give a span of 500; if the
            // fuel quantities of all but the last record sum to 40, the rate is 40 / 500 * 100 =
            // 8.00.
            mileageSpan = list.get(end).getTotalMileage() - list.get(start).getTotalMileage();

            // 计算燃料消耗率，以100公里计
            consumptionRate = (fuelQuantity / mileageSpan) * 100;

            // 更新UI显示的统计数据
            binding.textView9.setText(formatNumber(consumptionRate));
            // The same rate is shown in two views.
            binding.textView15.setText(formatNumber(consumptionRate));
            binding.textView6.setText(formatNumber(mileageSpan));
            binding.textView8.setText(formatNumber(totalFuel));
            binding.textView4.setText(formatNumber(totalCost));

            // 计算总用时（天数）
            totalDays = daysBetween(list.get(start).getRecordTime(), list.get(end).getRecordTime());

            // 计算每日平均里程和燃油消耗
            dailyDistance = mileageSpan / totalDays;
            // Both averages divide by the fractional day count from daysBetween; records 36 hours
            // apart give 1.5 days, so a 500 km span shows 333.33 per day. Records under an hour
            // apart give 0 days, and the double division then yields Infinity or NaN instead of
            // throwing.
            dailyFuel = totalFuel / totalDays;
            binding.textView11.setText(formatNumber(dailyDistance));
            binding.textView13.setText(formatNumber(dailyFuel));

            // 设置并更新图表
            setupChart();

        } else {
            // 如果记录数量不大于1，则隐藏图表并显示相关视图
            binding.chart.setVisibility(View.GONE);
            // With zero or one record nothing is recomputed; the chart keeps whatever data it had
            // but is hidden.
            binding.imageView7.setVisibility(View.VISIBLE);
            binding.textView1.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Hides the chart until refreshStats finds at least two records, applies dark status-bar text,
     * and wires the back arrow and the two image buttons.
     */
    public final void setupListeners() {
        // 设置图表的初始可见性为 GONE
        binding.chart.setVisibility(View.GONE);

        // 设置沉浸式状态栏
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();

        // 为标题栏设置点击监听器
        binding.titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                // 调用接口默认的 onLeftClick 方法
                OnTitleBarListener.super.onLeftClick(titleBar);

                // 结束当前 Activity
                finish();
            }
        });

        // 为记录按钮设置点击监听器
        binding.imageView9.setOnClickListener(this::openRecords);
        // 为添加记录按钮设置点击监听器
        binding.imageView10.setOnClickListener(this::openAddRecord);
    }

    private void openRecords(View v) {
        // 启动记录列表页面
        startActivity(new Intent(this, FuelConsumptionRecordActivity.class));
    }

    /**
     * Goes through resultLauncher rather than startActivity so that onAddResult runs when the add
     * screen closes.
     */
    private void openAddRecord(View v) {
        // 创建一个用于启动 AddOilConsumptionActivity 的意图
        Intent intent = new Intent(this, AddOilConsumptionActivity.class);
        // 启动 AddOilConsumptionActivity 并等待结果
        resultLauncher.launch(intent);
    }



    public final void trackEvent(String eventName) {
        AdHelper.INSTANCE.trackEvent(this, eventName);
    }
    /**
     * Both strings must match yyyy-MM-dd HH:mm; any other format makes LocalDateTime.parse throw
     * DateTimeParseException.
     */
    public final double daysBetween(String start, String end) {
        return daysBetweenWithPattern(start, end, "yyyy-MM-dd HH:mm");
    }

    /**
     * Whole hours are counted before dividing, so leftover minutes are dropped: 90 minutes apart
     * gives 1 / 24.0, about 0.042 days, and an end before the start gives a negative value.
     */
    public final double daysBetweenWithPattern(String start, String end, String pattern) {
        // 创建一个用于解析日期的格式化器，使用给定的格式模式
        DateTimeFormatter fmt = DateTimeFormatter.ofPattern(pattern);

        // 解析开始日期和结束日期为LocalDateTime对象
        LocalDateTime s = LocalDateTime.parse(start, fmt);
        LocalDateTime e = LocalDateTime.parse(end, fmt);

        // 计算开始日期和结束日期之间的持续时间
        Duration d = Duration.between(s, e);

        // 将持续时间转换为天数，并返回
        return d.toHours() / 24.0;
    }

    /**
     * Must run after entries is filled. The empty label never shows because the legend is
     * disabled, and invalidate makes the chart redraw with the new data.
     */
    public final void setupChart() {
        // 创建一个包含条形图数据的集合
        BarDataSet dataSet = new BarDataSet(entries, "");
        // 设置条形图颜色
        dataSet.setColor(getColor(R.color.chart_bar));
        // 设置条形图文本颜色为黑色
        dataSet.setValueTextColor(Color.BLACK);
        // 设置条形图文本大小
        dataSet.setValueTextSize(12f);


        // 将数据集合添加到条形图数据中
        BarData barData = new BarData(dataSet);

        // 设置条形图数据
        binding.chart.setData(barData);

        // 设置条形图适应容器
        binding.chart.setFitBars(true);

        // 隐藏图表描述
        binding.chart.getDescription().setEnabled(false);
        // 隐藏图例
        binding.chart.getLegend().setEnabled(false);

        // 获取X轴并设置其属性
        XAxis xAxis = binding.chart.getXAxis();
        // 设置X轴位置在底部
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // 隐藏X轴网格线
        xAxis.setDrawGridLines(false);

        // 隐藏右侧Y轴
        binding.chart.getAxisRight().setEnabled(false);
        // 隐藏左侧Y轴网格线
        binding.chart.getAxisLeft().setDrawGridLines(false);
        // 设置左侧Y轴最小值为0
        binding.chart.getAxisLeft().setAxisMinimum(0f);

        // 重绘图表
        binding.chart.invalidate();
    }

    /**
     * Called at the start of each refresh because the loop accumulates with +=; without it a
     * second onResume would add the records on top of the previous totals and duplicate every bar.
     */
    public final void resetTotals() {
        fuelQuantity = mileageSpan = consumptionRate = totalFuel = totalCost = totalDays = dailyDistance = dailyFuel = 0;
        entries.clear();
    }

    /**
     * The result code and data are ignored; the new record is picked up by refreshStats when
     * onResume runs.
     */
    private void onAddResult(androidx.activity.result.ActivityResult result) {
        trackEvent("detailBackInsert");
    }

    /**
     * Uses the default locale, so the decimal separator may be a comma; 8 formats as 8.00.
     */
    public final String formatNumber(double value) {
        // 将给定的双精度浮点数值格式化为保留两位小数的字符串
        return String.format("%.2f", value);
    }

}
