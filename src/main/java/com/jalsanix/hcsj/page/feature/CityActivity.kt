/*
 * Shows the cities from CityModel in a three-column grid and lets the user pick one. A pick with a
 * real position is saved to KvStore under the key "localtion" and the screen closes. CityAdapter
 * reports picks back through onItemSelected, and the title bar's left button also closes the
 * screen.
 */
package com.jalsanix.hcsj.page.feature

import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import ads.AdHelper
import com.jalsanix.hcsj.adapter.CityAdapter
import com.jalsanix.hcsj.databinding.FeatureActivityCityBinding
import com.jalsanix.hcsj.model.CityModel
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import app.netcheck.KvStore

class CityActivity :AppCompatActivity(),CityAdapter.OnCitySelectListener {
    lateinit var binding: FeatureActivityCityBinding
    lateinit var cityModel: CityModel
    lateinit var adapter: CityAdapter
    var cityList: List<String> = emptyList()
    var tag: String="CityActivity"
    /**
     * Position -1 marks no valid item, so the value is only logged and the screen stays open.
     */
    override fun onItemSelected(position: Int, value: String) {
        Log.d(tag, "value:"+ value)
        if (position!=-1){
            KvStore.putString("localtion", value)
            finish()
        }
    }

    fun trackDetailOpen() {
        AdHelper.showInsertAd(this, "detailOpenInsert")
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState);
        binding = FeatureActivityCityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        cityModel = CityModel();
        cityList = cityModel.cityList
        binding.recyclerView.layoutManager = GridLayoutManager(this, 3)
        adapter = CityAdapter(this,cityList)
        adapter.setListener(this)
        binding.recyclerView.adapter=adapter

        binding.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
                finish()
            }
        })
        // Runs after the grid is bound, passing the "detailOpenInsert" key to
        // AdHelper.showInsertAd.
        trackDetailOpen()
    }
}
