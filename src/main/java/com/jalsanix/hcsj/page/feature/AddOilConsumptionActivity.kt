/*
 * Shows a form for one refuelling record and saves it through UserDbHelper, either as a new row or
 * over an existing one. onCreate reads the record passed in the Intent and fills the form only
 * when position is 0 or more. initViews then wires the clicks, the fuel-grade dialog, a station
 * picker launched for a result, and four text watchers. The watchers keep unit price, quantity,
 * machine amount, discount and paid amount in step, and use focus flags so that a field the user
 * is typing in is not rewritten by the fields it feeds. The debounced save button validates the
 * form, parses the fields into the …2 instance fields, writes the record and closes the screen.
 */
package com.jalsanix.hcsj.page.feature

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.jalsanix.hcsj.R
import com.jalsanix.hcsj.ad.dialog.ROZDialogFragment
import com.jalsanix.hcsj.databinding.ActivityAddOilConsumptionBinding
import com.gyf.immersionbar.ImmersionBar
import app.core.OilConBean
import app.core.UserDbHelper
import ads.AdHelper
import java.text.NumberFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlin.properties.Delegates
import listener.RozSelectionListener

/**
 * 添加或编辑加油记录的页面。
 *
 * 该页面负责展示和管理车辆加油记录的详细信息，包括加油时间、里程、油价、
 * 加油量等多个维度。同时支持用户选择是否加满、是否亮起故障灯以及油号和加油站信息。
 */
class AddOilConsumptionActivity : AppCompatActivity(), View.OnClickListener, RozSelectionListener {

    // === 委托属性声明 (保存从 Intent 传入的记录数据) ===
    private var position by Delegates.notNull<Int>()             // 当前项的位置索引
    /**
     * These notNull delegates hold the record passed in the Intent. Reading one before onCreate
     * assigns it throws IllegalStateException, so onCreate sets them all before the prefill or
     * initViews runs. Apart from position, they are read only to fill the form.
     */
    private var total_mileage by Delegates.notNull<Double>()     // 总里程
    private var show_unit_price by Delegates.notNull<Double>()   // 机显单价
    private var fuel_quantity by Delegates.notNull<Double>()     // 加油数量
    private var show_amount by Delegates.notNull<Double>()       // 机显金额
    private var fact_unit_price by Delegates.notNull<Double>()   // 实际单价
    private var discount_amount by Delegates.notNull<Double>()   // 优惠金额
    private var fact_amount by Delegates.notNull<Double>()       // 实付金额
    private var is_it_full by Delegates.notNull<Int>()           // 是否加满（0=否，1=是）
    private var is_caution_light by Delegates.notNull<Int>()     // 是否亮起故障灯（0=否，1=是）

    /**
     * Both pickers share this calendar. The date picker writes year, month and day, and the time
     * picker then writes hour and minute and formats the whole value, so a reopened picker starts
     * at the last choice. It starts at the current time and is never set from the time extra.
     */
    private val calendar = Calendar.getInstance()    // 日历对象，用于日期选择器
    /**
     * Filled from the Intent in onCreate. Like roz and gasStation, it only seeds a label when
     * editing.
     */
    private var time = ""                            // 加油时间字符串
    private var roz = ""                             // 燃油标号描述
    private var gasStation = ""                      // 加油站名称

    private val tag = "AddOilConsumptionActivity"

    private lateinit var binding: ActivityAddOilConsumptionBinding // ViewBinding 实例
    /**
     * The focus listeners in initViews set these flags. The watchers read them to tell which field
     * the user is typing in, so a computed write into a dependent field does not feed back into
     * the field being typed.
     */
    private var isUnitPriceFocused = false // 判断机显价格输入框是否获得焦点
    private var isFuelQuantityFocused = false // 判断加油量输入框是否获得焦点
    private var isShowAmountFocused = false // 判断机显金额输入框是否获得焦点

    // 实例变量，用于数字解析存储
    private  var totalMileage2 = 0.0
    /**
     * The save handler overwrites these from the form before each write. They are separate from
     * the Intent values above.
     */
    private  var showUnitPrice2 = 0.0
    private  var fuelQuantity2 = 0.0
    private  var showAmount2 = 0.0
    private  var factUnitPrice2 = 0.0
    private var discountAmount2 = 0.0
    private  var factAmount2 = 0.0
    /**
     * These start at 0 and change only through the toggle clicks or the edit prefill, so a record
     * saved without touching a toggle stores 0.
     */
    private  var isItFull2 = 0
    private  var isCautionLight2 = 0

    /**
     * Opened in onCreate and closed in onDestroy. Only the save handler uses it.
     */
    private lateinit var dbHelper: UserDbHelper

    /**
     * ActivityResult 启动器，用于处理跳转加油站页面的结果回调
     */
    private lateinit var resultLauncher: ActivityResultLauncher<Intent>

    /**
     * 显示吐司消息的辅助方法
     * @param msg 要显示的消息内容
     */
    private fun showToast(msg: String) {
        // 显示简短的Toast消息
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
    }

    /**
     * 格式化数字为两位小数
     *
     * @param value 原始数字
     * @return String 格式化后的字符串（保留两位小数）
     */
    private fun formatTwoDecimals(value: Double): String {
        // Rounds to two places, e.g. 299.999 becomes "300.00". Locale.US keeps "." as the decimal
        // point, as the watchers and the save read the fields.
        return "%.2f".format(Locale.US, value)
    }

    /**
     * ROZ 选择完成后的回调方法
     * @param name 燃油标号的主干名称
     * @param childName 燃油标号的分支名称
     * @param dialog 对应的 DialogFragment 实例
     */
    override fun onRozSelected(
        name: String,
        childName: String,
        dialog: DialogFragment
    ) {
        // 将用户选择的 ROZ 信息拼接后显示在标签上
        binding.labelSix.text = "${name}${childName}"
    }

    /**
     * 初始化 Activity 界面，设置状态栏及事件监听器
     */
    private fun initViews() {
        // 初始化沉浸式状态栏
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .init()

        // 设置各种点击事件监听器
        binding.iconView.setOnClickListener(this)
        // tvAdd also gets setOnClickDebounced further down. That call replaces this listener,
        // because a View keeps one click listener, so onClick never receives tvAdd clicks.
        binding.tvAdd.setOnClickListener(this)
        binding.tvTopUp.setOnClickListener(this)
        binding.tvNoTopUp.setOnClickListener(this)
        binding.tvLightsOn.setOnClickListener(this)
        binding.tvNoLightsOn.setOnClickListener(this)
        binding.containerThree.setOnClickListener(this)
        binding.containerOne.setOnClickListener(this)
        // 点击 ROZ 输入块弹出选择对话框
        binding.containerTwo.setOnClickListener {
            // onRozSelected writes the chosen grade into labelSix. The save check refuses the
            // record while that label still reads 请选择.
            ROZDialogFragment().apply {
                show(supportFragmentManager, "dialog_tag")
            }
        }
        // 初始化 ActivityResultLauncher 监听从加油站页面返回的结果
        resultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == RESULT_OK) {
                    // Only a RESULT_OK return updates the label. The key_result extra may be
                    // absent, in which case content is null.
                    val data = result.data
                    val content = data?.getStringExtra("key_result")
                    // 更新加油站名称标签
                    binding.labelTwo.text = content
                }
            }

        // 监听机显价格输入框的变化
        binding.inputField6.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Machine amount = unit price × quantity, and paid amount = machine amount − discount.
            // The discount counts only if inputField1 holds a number.
            override fun afterTextChanged(editable: Editable?) {
                // When the machine amount field has focus, its value is what the user typed, so
                // this watcher does not overwrite it.
                if (isShowAmountFocused) return // 防止自触发循环
                if (binding.inputField4.text.toString().toDoubleOrNull() != null && editable.toString().toDoubleOrNull() != null) {
                    val value1 = editable.toString().toDouble()
                    val value2 = binding.inputField4.text.toString().toDouble()
                    // Example: 7.50 × 40 = 300.0, written as 300.00; with a discount of 20 the
                    // paid amount becomes 280.00. Nothing changes unless both price and quantity
                    // parse.
                    var value3 = value1 * value2
                    val formattedValue3 = formatTwoDecimals(value3) // 格式化结果
                    // While the user types in the unit-price field, this write fires the
                    // machine-amount watcher, which returns at once because isUnitPriceFocused is
                    // true. The paid amount is then set directly below.
                    binding.inputField5.setText(formattedValue3, TextView.BufferType.EDITABLE)
                    if (binding.inputField1.text.toString().toDoubleOrNull() != null) {
                        val enterAmount =
                            binding.inputField1.text.toString().toDouble() // 获取优惠金额
                        value3 = value3 - enterAmount // 减去优惠金额
                    }
                    val formattedValue4 = formatTwoDecimals(value3) // 重新格式化结果
                    binding.inputField2.setText(formattedValue4, TextView.BufferType.EDITABLE)
                }
            }


        })
        // 监听加油量输入框的变化
        binding.inputField4.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // This mirrors the unit-price watcher: the same product and discount, with inputField4
            // and inputField6 swapped, so 40 × 7.50 also gives 300.00.
            override fun afterTextChanged(editable: Editable?) {
                // Typing in the machine amount rewrites the quantity through the inputField5
                // watcher. This return keeps that write from recomputing inputField5 while the
                // user is typing it.
                if (isShowAmountFocused) return
                if (binding.inputField6.text.toString().toDoubleOrNull() != null && editable.toString().toDoubleOrNull() != null) {
                    val value1 = editable.toString().toDouble()
                    val value2 = binding.inputField6.text.toString().toDouble()
                    var value3 = value1 * value2
                    val formattedValue3 = formatTwoDecimals(value3)
                    binding.inputField5.setText(formattedValue3, TextView.BufferType.EDITABLE)
                    if (binding.inputField1.text.toString().toDoubleOrNull() != null) {
                        val enterAmount = binding.inputField1.text.toString().toDouble()
                        value3 = value3 - enterAmount
                    }
                    val formattedValue4 = formatTwoDecimals(value3)
                    binding.inputField2.setText(formattedValue4, TextView.BufferType.EDITABLE)
                }
            }

        })
        // 监听机显金额输入框的变化
        binding.inputField5.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}


            // This watcher runs the other way, quantity = machine amount ÷ unit price, so entering
            // a total derives the quantity.
            override fun afterTextChanged(editable: Editable?) {
                // 如果单价或加油量正在被编辑，则不触发联动逻辑
                if (isUnitPriceFocused || isFuelQuantityFocused) return

                if (binding.inputField6.text.toString().toDoubleOrNull() != null && editable.toString().toDoubleOrNull() != null) {
                    val value1 = editable.toString().toDouble()
                    val value2 = binding.inputField6.text.toString().toDouble()
                    // Example: 300 ÷ 7.50 = 40.0, shown as 40.00; with a discount of 20,
                    // inputField2 becomes 280.00. The unit price must parse, and the current
                    // quantity text is not used.
                    val value3 = value1 / value2
                    val formattedValue3 = formatTwoDecimals(value3)
                    // While the user types here, this write fires the quantity watcher. That
                    // watcher returns because isShowAmountFocused is true, so inputField5 is not
                    // overwritten mid-typing.
                    binding.inputField4.setText(formattedValue3, TextView.BufferType.EDITABLE)
                    // The paid amount follows, less any discount, as in the discount watcher.
                    val discount = binding.inputField1.text.toString().toDoubleOrNull() ?: 0.0
                    binding.inputField2.setText(formatTwoDecimals(value1 - discount), TextView.BufferType.EDITABLE)
                }
            }
        })
        // 设置焦点状态跟踪
        binding.inputField6.setOnFocusChangeListener { _, hasFocus ->
            isUnitPriceFocused = hasFocus
        }
        // The three focus listeners only record focus. They must stay in step with the guards in
        // the watchers above.
        binding.inputField5.setOnFocusChangeListener { _, hasFocus ->
            isShowAmountFocused = hasFocus
        }
        binding.inputField4.setOnFocusChangeListener { _, hasFocus ->
            isFuelQuantityFocused = hasFocus
        }


        // This discount watcher writes only inputField2, which has no watcher, so it cannot start
        // a chain of updates.
        binding.inputField1.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}


            override fun afterTextChanged(editable: Editable?) {


                // A discount change recomputes the paid amount from the displayed machine amount.
                // Example: 300.00 − 20.00 = 280.00. Nothing is written while either field holds no
                // number.
                if (binding.inputField5.text.toString().toDoubleOrNull() != null && editable.toString().toDoubleOrNull() != null) {
                    val value1 = binding.inputField5.text.toString().toDouble()
                    val value2 = editable.toString().toDouble()
                    val value3 = value1 - value2
                    val formattedValue3 = formatTwoDecimals(value3)
                    binding.inputField2.setText(formattedValue3, TextView.BufferType.EDITABLE)
                }
            }
        })

        // 为保存按钮添加防抖点击事件
        binding.tvAdd.setOnClickDebounced {
            // 验证所有必填项是否完成
            if (binding.labelSeven.text.isEmpty()) {
                // Checks run in this order and stop at the first failure with a message: time,
                // mileage, unit price, quantity, machine amount, paid amount, fuel grade, station.
                // Actual unit price (inputField3) and discount (inputField1) are not checked.
                showToast("请选择加油时间") // 错误提示：未选择时间
                return@setOnClickDebounced
            }
            // isEmpty only catches empty text. Text that is not a number gets past these checks
            // and is handled by the parse below.
            if (binding.inputField7.text.isEmpty()) {
                showToast("请輸入当前总里程") // 错误提示：未输入里程
                return@setOnClickDebounced
            }
            if (binding.inputField6.text.isEmpty()) {
                showToast("请輸入机显价格") // 错误提示：未输入机显价
                return@setOnClickDebounced
            }

            if (binding.inputField4.text.isEmpty()) {
                showToast("请輸入加油量") // 错误提示：未输入加油量
                return@setOnClickDebounced
            }

            if (binding.inputField5.text.isEmpty()) {
                showToast("请輸入机显余额") // 错误提示：未输入机显金额
                return@setOnClickDebounced
            }

            if (binding.inputField2.text.isEmpty()) {
                showToast("请輸入实付金额") // 错误提示：未输入实付金额
                return@setOnClickDebounced
            }
            // Grade and station are checked by comparing the label text with 请选择, so a label that
            // still shows that text is refused.
            if (binding.labelSix.text == "请选择") {
                showToast("请选择燃油标号") // 错误提示：未选择标号
                return@setOnClickDebounced
            }
            if (binding.labelTwo.text == "请选择") {
                showToast("请选择加油站") // 错误提示：未选择加油站
                return@setOnClickDebounced
            }


            // Parsing uses Locale.US, as the fields are written. A field that holds no number
            // stops the save below with a message.
            val numberFormat = NumberFormat.getInstance(Locale.US)
            // NumberFormat.parse reads a number from the start of the text and ignores what
            // follows, so "40abc" gives 40. It throws ParseException only when no number starts
            // the text. With Locale.US a comma is read as a grouping mark, so "1,200.5" gives
            // 1200.5.
            try {
                numberFormat.parse(binding.inputField7.text.toString())?.let {
                    totalMileage2 = it.toDouble()
                } // 解析总里程
                numberFormat.parse(binding.inputField6.text.toString())?.let {
                    showUnitPrice2 = it.toDouble()
                } // 解析机显价格
                numberFormat.parse(binding.inputField4.text.toString())?.let {
                    fuelQuantity2 = it.toDouble()
                } // 解析加油量
                numberFormat.parse(binding.inputField5.text.toString())?.let {
                    showAmount2 = it.toDouble()
                } // 解析机显金额
                // The actual unit price and discount below are parsed only when not empty.
                // Otherwise factUnitPrice2 and discountAmount2 keep their earlier value, which is
                // 0.0 on the first attempt.
                numberFormat.parse(binding.inputField2.text.toString())?.let {
                    factAmount2 = it.toDouble()
                } // 解析实付金额
                // 实际单价为可选字段，需判断长度后再解析
                if (binding.inputField3.text.toString().isNotEmpty()) numberFormat.parse(
                    binding.inputField3.text.toString()
                )?.let { factUnitPrice2 = it.toDouble() } // 解析实际单价
                // 优惠金额为可选字段，需判断长度后再解析
                if (binding.inputField1.text.toString().isNotEmpty()) numberFormat.parse(
                    binding.inputField1.text.toString()
                )?.let { discountAmount2 = it.toDouble() } // 解析优惠金额
            } catch (e: ParseException) {
                // 捕获解析异常，防止因格式错误导致程序崩溃
                showToast("请輸入正确的数字")
                // Values parsed before the failing field stay in the …2 fields, but the next
                // attempt parses every required field again.
                return@setOnClickDebounced
            }

            // 判断是新增还是更新操作
            if (position < 0) {
                // A position below 0 means a new record; -1 is the default when the caller passes
                // no position.
                val rec = binding.labelSeven.text.toString()
                // 将新的加油记录插入数据库（ID 使用默认值）
                dbHelper.insertUser(
                    OilConBean(
                        recordTime = rec,
                        totalMileage = totalMileage2,
                        showUnitPrice = showUnitPrice2,
                        fuelQuantity = fuelQuantity2,
                        showAmount = showAmount2,
                        factUnitPrice = factUnitPrice2,
                        discountAmount = discountAmount2,
                        factAmount = factAmount2,
                        isItFull = isItFull2,
                        isCautionLight = isCautionLight2,
                        roz = binding.labelSix.text.toString(),  // 燃油标号
                        gasStation = binding.labelTwo.text.toString()   // 加油站名称
                    )
                )
            } else {
                // 更新现有记录
                val userRecords = dbHelper.getAllUsers() // 获取当前所有记录
                // position must be an index into the list getAllUsers returns, in the same order
                // the caller used when it passed the position. An index outside the list throws
                // IndexOutOfBoundsException.
                val existingRecord = userRecords[position] // 根据位置索引获取要更新的记录
                val rec = binding.labelSeven.text.toString()
                // copy keeps every property not listed here from existingRecord.
                val updateRecord = existingRecord.copy(
                    recordTime = rec, // 更新记录时间
                    totalMileage = totalMileage2, // 更新总里程
                    showUnitPrice = showUnitPrice2, // 更新机显价格
                    fuelQuantity = fuelQuantity2, // 更新加油量
                    showAmount = showAmount2, // 更新机显金额
                    factUnitPrice = factUnitPrice2, // 更新实际单价
                    discountAmount = discountAmount2, // 更新优惠金额
                    factAmount = factAmount2, // 更新实付金额
                    isItFull = isItFull2, // 更新是否加满状态
                    isCautionLight = isCautionLight2, // 更新故障灯状态
                    roz = binding.labelSix.text.toString(), // 更新 ROZ 标号
                    gasStation = binding.labelTwo.text.toString() // 更新加油站
                )
                dbHelper.updateUser(updateRecord) // 在数据库中更新记录
            }
            // Reached after every save attempt that passes validation and parses.
            finish() // 关闭当前 Activity
        }
    }

    /**
     * 切换一组状态按钮的选中样式
     * @param selectedTextTextView 用户点击的状态标签（如“加满”）
     * @param unSelectedTextTextView 未被点击的状态标签（如“未加满”）
     */
    private fun switchToggle(
        selectedTextTextView: TextView,
        unSelectedTextTextView: TextView
    ) {
        // 将选中的标签设置为选中样式
        selectedTextTextView.setTextColor(ContextCompat.getColor(this, R.color.e))
        // Only colours and backgrounds change here; the callers set the stored 0/1 values.
        selectedTextTextView.background = ContextCompat.getDrawable(this, R.drawable.e)
        // 将未选中的标签设置为未选中样式
        unSelectedTextTextView.setTextColor(ContextCompat.getColor(this, R.color.c))
        unSelectedTextTextView.background = ContextCompat.getDrawable(this, R.drawable.c)
    }



    /**
     * 处理视图点击事件
     * @param view 被点击的视图对象
     */
    override fun onClick(view: View) {
        // Handles the Views registered with this listener in initViews; ids not listed do nothing.
        when (view.id) {
            // 返回按钮点击事件
            R.id.W0 -> finish()
            // 加满状态切换为“加满”
            R.id.M6 -> {
                // Each toggle click stores the flag first and then restyles both labels, so after
                // any toggle click the pair shows opposite styles.
                isItFull2 = 1 // 设置 isItFull2 为 1（表示加满）
                switchToggle(binding.tvTopUp, binding.tvNoTopUp) // 更新 UI 样式
            }
            // 加满状态切换为“未加满”
            R.id.A5 -> {
                isItFull2 = 0 // 设置 isItFull2 为 0（表示未加满）
                switchToggle(binding.tvNoTopUp, binding.tvTopUp) // 更新 UI 样式
            }
            // 故障灯状态切换为“开启”
            R.id.n5 -> {
                isCautionLight2 = 1 // 设置 isCautionLight2 为 1（表示开启）
                switchToggle(binding.tvLightsOn, binding.tvNoLightsOn) // 更新 UI 样式
            }
            // 故障灯状态切换为“关闭”
            R.id.z5 -> {
                isCautionLight2 = 0 // 设置 isCautionLight2 为 0（表示关闭）
                switchToggle(binding.tvNoLightsOn, binding.tvLightsOn) // 更新 UI 样式
            }
            // 时间选择按钮点击 -> 打开 DatePicker
            R.id.v2 -> {
                showDatePicker() // 显示日期选择器
            }
            // 加油站选择按钮点击 -> 打开 GasStationActivity
            R.id.p2 -> {
                // The chosen station comes back through resultLauncher and is read from the
                // key_result extra.
                val intent = Intent(this, GasStationActivity::class.java).apply {
                    putExtra("query_content", "加油站") // 查询内容
                    putExtra("state", 2) // 状态码
                }
                resultLauncher.launch(intent) // 启动 GasStationActivity
            }
        }
    }

    /**
     * Activity 创建时调用
     * @param savedInstanceState 保存的实例状态
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is created before setContentView and before any field access, because the
        // prefill and initViews both use it.
        binding = ActivityAddOilConsumptionBinding.inflate(layoutInflater)
        dbHelper = UserDbHelper(this)
        setContentView(binding.root)

        // 从 Intent 中获取传递的数据
        position = intent.getIntExtra("position", -1) // 获取位置信息，默认为 -1
        // position defaults to -1 when the caller passes none, which selects the insert path on
        // save. The other extras fall back to 0, 0.0 or empty text.
        time = intent.getStringExtra("time") ?: "" // 获取时间信息，默认为空字符串
        total_mileage = intent.getDoubleExtra("total_mileage", 0.0) // 获取总里程
        show_unit_price = intent.getDoubleExtra("show_unit_price", 0.0) // 获取显示单价
        fuel_quantity = intent.getDoubleExtra("fuel_quantity", 0.0) // 获取加油量
        show_amount = intent.getDoubleExtra("show_amount", 0.0) // 获取显示金额
        fact_unit_price = intent.getDoubleExtra("fact_unit_price", 0.0) // 获取实际单价
        discount_amount = intent.getDoubleExtra("discount_amount", 0.0) // 获取折扣金额
        fact_amount = intent.getDoubleExtra("fact_amount", 0.0) // 获取实际金额
        is_it_full = intent.getIntExtra("is_it_full", 0) // 获取是否加满状态
        is_caution_light = intent.getIntExtra("is_caution_light", 0) // 获取故障灯状态
        roz = intent.getStringExtra("roz") ?: "" // 获取 ROZ 标号
        gasStation = intent.getStringExtra("gas_station") ?: "" // 获取加油站名称

        setToolbarTitle("detail")

        // 如果 position >= 0，表示是编辑而非新增，需要初始化页面数据
        if (position >= 0) {
            // The prefill runs before initViews attaches the text watchers, so these setText calls
            // do not trigger the recalculations and the stored amounts show as saved.
            binding.labelSeven.text = time // 设置加油时间
            // Double.toString gives text such as 40.0 rather than 40.00; it still parses on save.
            binding.inputField7.setText(
                total_mileage.toString(),
                TextView.BufferType.EDITABLE
            ) // 设置总里程
            binding.inputField6.setText(
                show_unit_price.toString(),
                TextView.BufferType.EDITABLE
            ) // 设置显示单价
            binding.inputField4.setText(
                fuel_quantity.toString(),
                TextView.BufferType.EDITABLE
            ) // 设置加油量
            binding.inputField5.setText(
                show_amount.toString(),
                TextView.BufferType.EDITABLE
            ) // 设置显示金额
            binding.inputField3.setText(
                fact_unit_price.toString(),
                TextView.BufferType.EDITABLE
            ) // 设置实际单价
            binding.inputField1.setText(
                discount_amount.toString(),
                TextView.BufferType.EDITABLE
            ) // 设置折扣金额
            binding.inputField2.setText(
                fact_amount.toString(),
                TextView.BufferType.EDITABLE
            ) // 设置实际金额

            // 根据 is_it_full 状态更新开关样式
            if (is_it_full == 1) {
                // 如果已加满，将“加满”按钮设为激活状态
                isItFull2 = 1
                // Only the value 1 switches a toggle. Any other value leaves the 0 default and the
                // layout's initial styling.
                switchToggle(binding.tvTopUp, binding.tvNoTopUp)
            }

            // 根据 is_caution_light 状态更新开关样式
            if (is_caution_light == 1) {
                // 如果故障灯开启，将“开启”按钮设为激活状态
                isCautionLight2 = 1
                switchToggle(binding.tvLightsOn, binding.tvNoLightsOn)
            }

            // An empty stored value leaves the label empty rather than 请选择, so the save check does
            // not refuse it.
            binding.labelSix.text = roz // 设置 ROZ 标号
            binding.labelTwo.text = gasStation // 设置加油站名称
        }

        // initViews must run after the prefill and inside onCreate, where
        // registerForActivityResult may still be called before the Activity starts.
        initViews() // 初始化 UI 组件和事件监听器
    }

    /**
     * 添加防抖点击功能的 View 扩展函数
     * @param delay 防抖间隔（毫秒），默认为 500ms
     * @param action 点击后的操作
     */
    private fun View.setOnClickDebounced(delay: Long = 500L, action: (View) -> Unit) {
        // lastClickTime lives in this closure, one per call, so each View debounced this way has
        // its own timer. Starting at 0 lets the first click through.
        var lastClickTime = 0L // 记录上次点击时间
        this.setOnClickListener {
            val now = System.currentTimeMillis() // 获取当前时间
            // Example with the 500 ms default: clicks at 0, 300 and 600 ms run the action at 0 and
            // 600 ms. The 300 ms click is dropped and does not reset the timer.
            if (now - lastClickTime >= delay) { // 如果距离上次点击超过防抖间隔
                lastClickTime = now // 更新上次点击时间
                action(it) // 执行点击后的操作
            }
        }
    }

    /**
     * 设置顶部导航栏标题
     * @param title 要设置的标题内容
     */
    fun setToolbarTitle(title: String) {
        AdHelper.setTitle(this, title) // 设置工具栏标题
    }

    /**
     * 执行展示日期选择器的操作
     */
    private fun showDatePicker() {
        // Picking a date opens the time picker. Cancelling either dialog leaves labelSeven
        // unchanged, though a date already chosen stays in calendar. Calendar.MONTH is zero-based,
        // as DatePickerDialog expects, so it is passed through unchanged.
        DatePickerDialog(
            this, R.style.a, // 使用自定义主题样式
            { _, year, month, dayOfMonth ->
                // 保存用户选择的日期到 calendar 中
                calendar.set(year, month, dayOfMonth)
                showTimePicker() // 显示时间选择器
            }, calendar.get(Calendar.YEAR), // 默认年份
            calendar.get(Calendar.MONTH), // 默认月份
            calendar.get(Calendar.DAY_OF_MONTH) // 默认日期
        ).show()
    }


    /**
     * 显示时间选择器
     */
    private fun showTimePicker() {
        TimePickerDialog(
            this,
            R.style.a, // 使用自定义主题样式
            { _, hourOfDay, minuteOfHour ->
                // 将用户选择的小时和分钟设置到 calendar 中
                calendar.set(Calendar.HOUR_OF_DAY, hourOfDay)
                // Seconds and milliseconds keep their earlier values; the pattern below drops
                // them.
                calendar.set(Calendar.MINUTE, minuteOfHour)
                // 格式化日期和时间为字符串
                val selectedDateTime = SimpleDateFormat(
                    "yyyy-MM-dd HH:mm", // 定义日期时间格式
                    Locale.getDefault()
                ).format(calendar.time) // 获取选定的日期和时间
                // labelSeven is the only place the chosen time is kept, and the save reads it back
                // as text.
                binding.labelSeven.text =
                    selectedDateTime // 将选定的日期和时间设置到界面文本标签上
            },
            calendar.get(Calendar.HOUR_OF_DAY), // 默认小时 (24小时制)
            calendar.get(Calendar.MINUTE), // 默认分钟
            true // 设置是否为24小时制
        ).show() // 显示时间选择器
    }

    /**
     * Activity 销毁时调用，关闭数据库连接
     */
    override fun onDestroy() {
        // The helper opened in onCreate is closed here, before super.onDestroy runs.
        dbHelper.close()
        super.onDestroy()
    }
}
