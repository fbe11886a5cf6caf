/*
 * Lets the user pick a vehicle category from seven tiles and then a length from a grid, and opens
 * the info screen only once both are chosen. Each tile handler highlights its own tile and resets
 * the rest. It then records a category number and name, loads that category's lengths from
 * CarLengthModel and saves the name to KvStore. Saving the name clears any picked length through
 * onItemSelected, and a fresh CarLengthAdapter is then installed that reports taps back to
 * onItemSelected. The confirm button checks both selections, and the started activity gets only
 * the category number.
 */
package com.jalsanix.hcsj.page.feature

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.jalsanix.hcsj.R
import com.jalsanix.hcsj.adapter.CarLengthAdapter
import com.jalsanix.hcsj.databinding.FeatureActivitySelectCarBinding
import com.jalsanix.hcsj.model.CarLengthModel
import com.jalsanix.hcsj.model.CarTypeViewModel
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import ads.AdHelper
import app.netcheck.KvStore

class SelectCarActivity : AppCompatActivity(), CarLengthAdapter.OnCarLengthSelectListener {

    private lateinit var binding: FeatureActivitySelectCarBinding
    private lateinit var carLengthModel: CarLengthModel
    private lateinit var adapter: CarLengthAdapter
    private lateinit var carTypeViewModel: CarTypeViewModel
    /**
     * 0 means no tile has been tapped yet, and the handlers set it to 1 through 7. The confirm
     * check relies on 0 staying the "nothing chosen" value.
     */
    private var selectedCarType: Int = 0 // 当前选中的车型编号
    /**
     * Replaced on every tile tap with the list for that category, then handed to the new adapter.
     */
    private var carList = emptyList<String>() // 当前显示的车辆列表
    private val TAG = "SelectCarActivity"
    /**
     * Saved to KvStore by setCarTypeName instead of going into the intent.
     */
    private var carTypeName: String = ""
    /**
     * An empty value means no length is picked. setCarTypeName clears it on every category change,
     * so a length from one category never survives into another.
     */
    private var selectedValue: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FeatureActivitySelectCarBinding.inflate(layoutInflater)
        setContentView(binding.root)

        carLengthModel = CarLengthModel()
        carTypeViewModel = CarTypeViewModel()

        // The lengths are laid out four per row. For example, nine entries fill rows of 4, 4 and
        // 1.
        binding.carList.layoutManager = GridLayoutManager(this, 4)

        // Clears any name saved on an earlier visit, so the store holds a name only after a tile
        // has been tapped on this screen.
        KvStore.removeKey("carTypeName")

        // 初始化布局点击事件
        setupLayoutClickListeners()

        // 初始化标题栏
        binding.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
                onBackPressed()
            }
        })

        // The button always has this listener, even while it shows the disabled drawable, so
        // onConfirmClick must do the real gating.
        binding.button.setOnClickListener {
            onConfirmClick(it)
        }

        // 展示插屏广告
        showInsertAd()
    }

    private fun setupLayoutClickListeners() {
        // 为布局添加点击事件
        binding.layout1.setOnClickListener {
            onCarType1Click(it)
        }
        binding.layout2.setOnClickListener {
            onCarType2Click(it)
        }
        binding.layout3.setOnClickListener {
            onCarType3Click(it)
        }
        binding.layout4.setOnClickListener {
            onCarType4Click(it)
        }
        binding.layout5.setOnClickListener {
            onCarType5Click(it)
        }
        binding.layout6.setOnClickListener {
            onCarType6Click(it)
        }
        binding.layout7.setOnClickListener {
            onFlatbedClick(it)
        }
    }

    /**
     * 车型1点击事件 - 厢式货车
     */
    fun onCarType1Click(view: View) {
        // Sets all seven backgrounds on every tap, so exactly one tile looks selected whichever
        // tile was highlighted before. The other six handlers follow the same pattern.
        binding.layout1.setBackgroundResource(R.drawable.car_type_selected)
        binding.layout2.setBackgroundResource(R.drawable.car_type_normal)
        binding.layout3.setBackgroundResource(R.drawable.car_type_normal)
        binding.layout4.setBackgroundResource(R.drawable.car_type_normal)
        binding.layout5.setBackgroundResource(R.drawable.car_type_normal)
        binding.layout6.setBackgroundResource(R.drawable.car_type_normal)
        binding.layout7.setBackgroundResource(R.drawable.car_type_normal)
        selectedCarType = 1
        carTypeName = "厢式货车"
        carList = carLengthModel.getCarList1()
        // Must run after carTypeName is assigned, because it saves that field and also clears any
        // picked length and greys the button.
        setCarTypeName()
        // A new adapter is built on each tap rather than refilling the old one, so no highlighted
        // position carries over from the previous category. The listener must be attached, or
        // length taps never reach onItemSelected.
        adapter = CarLengthAdapter(this, carList).apply {
            setListener(this@SelectCarActivity)
        }
        binding.carList.adapter = adapter
    }

    /**
     * 车型2点击事件 - 厢式货车
     */
    fun onCarType2Click(view: View) {
        binding.layout1.setBackgroundResource(R.drawable.car_type_normal)
        binding.layout2.setBackgroundResource(R.drawable.car_type_selected)
        binding.layout3.setBackgroundResource(R.drawable.car_type_normal)
        binding.layout4.setBackgroundResource(R.drawable.car_type_normal)
        binding.layout5.setBackgroundResource(R.drawable.car_type_normal)
        binding.layout6.setBackgroundResource(R.drawable.car_type_normal)
        binding.layout7.setBackgroundResource(R.drawable.car_type_normal)
        selectedCarType = 2
        carTypeName = "厢式货车"
        carList = carLengthModel.getCarList2()
        setCarTypeName()
        adapter = CarLengthAdapter(this, carList).apply {
            setListener(this@SelectCarActivity)
        }
        binding.carList.adapter = adapter
    }

    /**
     * 车型3点击事件 - 轻型货车
     */
    fun onCarType3Click(view: View) {
        binding.layout1.setBackgroundResource(R.drawable.car_type_normal)
        binding.layout2.setBackgroundResource(R.drawable.car_type_normal)
        binding.layout3.setBackgroundResource(R.drawable.car_type_selected)
        binding.layout4.setBackgroundResource(R.drawable.car_type_normal)
        binding.layout5.setBackgroundResource(R.drawable.car_type_normal)
        binding.layout6.setBackgroundResource(R.drawable.car_type_normal)
        binding.layout7.setBackgroundResource(R.drawable.car_type_normal)
        selectedCarType = 3
        carTypeName = "轻型货车"
        carList = carLengthModel.getCarList3()
        setCarTypeName()
        adapter = CarLengthAdapter(this, carList).apply {
            setListener(this@SelectCarActivity)
        }
        binding.carList.adapter = adapter
    }

    /**
     * 车型4点击事件 - 面包车
     */
    fun onCarType4Click(view: View) {
        binding.layout1.setBackgroundResource(R.drawable.car_type_normal)
        binding.layout2.setBackgroundResource(R.drawable.car_type_normal)
        // Here layout4 is set before layout3, but each view is set exactly once, so the order has
        // no effect.
        binding.layout4.setBackgroundResource(R.drawable.car_type_selected)
        binding.layout3.setBackgroundResource(R.drawable.car_type_normal)
        binding.layout5.setBackgroundResource(R.drawable.car_type_normal)
        binding.layout6.setBackgroundResource(R.drawable.car_type_normal)
        binding.layout7.setBackgroundResource(R.drawable.car_type_normal)
        selectedCarType = 4
        carTypeName = "面包车"
        carList = carLengthModel.getCarList4()
        setCarTypeName()
        adapter = CarLengthAdapter(this, carList).apply {
            setListener(this@SelectCarActivity)
        }
        binding.carList.adapter = adapter
    }

    /**
     * 车型5点击事件 - 面包车
     */
    fun onCarType5Click(view: View) {
        binding.layout1.setBackgroundResource(R.drawable.car_type_normal)
        binding.layout2.setBackgroundResource(R.drawable.car_type_normal)
        binding.layout3.setBackgroundResource(R.drawable.car_type_normal)
        binding.layout4.setBackgroundResource(R.drawable.car_type_normal)
        binding.layout7.setBackgroundResource(R.drawable.car_type_normal)
        binding.layout6.setBackgroundResource(R.drawable.car_type_normal)
        // Tile 5 is highlighted last, after the other six are reset. Any order works because each
        // view is touched only once.
        binding.layout5.setBackgroundResource(R.drawable.car_type_selected)
        selectedCarType = 5
        carTypeName = "面包车"
        carList = carLengthModel.getCarList5()
        setCarTypeName()
        adapter = CarLengthAdapter(this, carList).apply {
            setListener(this@SelectCarActivity)
        }
        binding.carList.adapter = adapter
    }

    /**
     * 车型6点击事件 - 微型面包车
     */
    fun onCarType6Click(view: View) {
        binding.layout1.setBackgroundResource(R.drawable.car_type_normal)
        binding.layout2.setBackgroundResource(R.drawable.car_type_normal)
        binding.layout3.setBackgroundResource(R.drawable.car_type_normal)
        binding.layout4.setBackgroundResource(R.drawable.car_type_normal)
        binding.layout5.setBackgroundResource(R.drawable.car_type_normal)
        binding.layout6.setBackgroundResource(R.drawable.car_type_selected)
        binding.layout7.setBackgroundResource(R.drawable.car_type_normal)
        selectedCarType = 6
        carTypeName = "微型面包车"
        carList = carLengthModel.getCarList6()
        setCarTypeName()
        adapter = CarLengthAdapter(this, carList).apply {
            setListener(this@SelectCarActivity)
        }
        binding.carList.adapter = adapter
    }

    /**
     * 车型7点击事件 - 平板货车
     */
    fun onFlatbedClick(view: View) {
        binding.layout1.setBackgroundResource(R.drawable.car_type_normal)
        binding.layout2.setBackgroundResource(R.drawable.car_type_normal)
        binding.layout3.setBackgroundResource(R.drawable.car_type_normal)
        binding.layout4.setBackgroundResource(R.drawable.car_type_normal)
        binding.layout5.setBackgroundResource(R.drawable.car_type_normal)
        binding.layout6.setBackgroundResource(R.drawable.car_type_normal)
        binding.layout7.setBackgroundResource(R.drawable.car_type_selected)
        selectedCarType = 7
        carTypeName = "平板货车"
        carList = carLengthModel.getCarList7()
        setCarTypeName()
        adapter = CarLengthAdapter(this, carList).apply {
            setListener(this@SelectCarActivity)
        }
        binding.carList.adapter = adapter
    }

    /**
     * 确认按钮点击事件
     */
    fun onConfirmClick(view: View) {
        // Both checks are needed. After tapping tile 3 and a length, this navigates. If tile 6 is
        // tapped next, selectedValue goes back to empty and pressing confirm does nothing until a
        // new length is tapped.
        if (selectedValue != ""  && selectedCarType != 0) {
            // 跳转到填写信息页面
            navigateToSelfInfo()
        }
    }

    /**
     * 展示插屏广告
     */
    private fun showInsertAd() {
        // Called at the end of onCreate, after the listeners are wired, with the placement key
        // this screen uses.
        AdHelper.showInsertAd(this, "detailOpenInsert")
    }

    /**
     * 车长选择回调
     */
    override fun onItemSelected(pos: Int, value: String) {
        Log.d(TAG, "pos:"+pos)
        Log.d(TAG, "value:"+value)
        // Stored before the position check, so the -1 reset also empties the value that
        // onConfirmClick tests.
        selectedValue = value
        // A position of -1 means nothing is selected. Only the button's look changes here; whether
        // confirm proceeds is decided by selectedValue and selectedCarType.
        if (pos != -1) {
            binding.button.setBackgroundResource(R.drawable.confirm_button_enabled)
        } else {
            binding.button.setBackgroundResource(R.drawable.confirm_button_disabled)
        }
    }

    private fun setCarTypeName() {
        // The name goes to KvStore under "carTypeName" because the intent built in
        // navigateToSelfInfo carries only the number.
        KvStore.putString("carTypeName", carTypeName)
        // The new type's lengths start with none picked.
        onItemSelected(-1, "")
    }

    /**
     * 跳转到车辆信息填写页面
     */
    private fun navigateToSelfInfo() {
        val intent = Intent(this, SelfInfoActivity::class.java)
        // 传递选中的车型信息
        intent.putExtra("carType", selectedCarType)
        startActivity(intent)
    }
}
