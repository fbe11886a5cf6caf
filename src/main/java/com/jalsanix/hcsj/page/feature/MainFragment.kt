/*
 * Builds the main screen: a vertical RecyclerView of HelpArticleViewModel items plus four
 * navigation buttons, with the mainBase ad shown each time the view is created. Item taps open
 * PdfViewActivity, and button taps open OpenPageActivity with a type extra. Both kinds of tap go
 * through the single launcher registered in onCreate. Any page that returns RESULT_OK with
 * showBackAd set to true triggers the detailBackInsert ad, so the back-ad rule covers the
 * navigation pages as well as the articles.
 */
package com.jalsanix.hcsj.page.feature

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalsanix.hcsj.adapter.ArticleAdapter
import com.jalsanix.hcsj.databinding.FeatureFragmentMainBinding
import com.jalsanix.hcsj.model.HelpPassItem as Article
import com.jalsanix.hcsj.model.HelpArticleViewModel
import com.jalsanix.hcsj.page.ui.PdfViewActivity
import ads.AdHelper

class MainFragment : Fragment(), ArticleAdapter.OnArticleClickListener {
    private val logTag = "MainFragment"

    private lateinit var binding: FeatureFragmentMainBinding
    private lateinit var helpArticleModel: HelpArticleViewModel
    private lateinit var articleList: List<Article>

    /**
     * 是否显示返回插屏
     */
    private var showBackAd = false
    private lateinit var startForResult: ActivityResultLauncher<Intent>


    //显示广告
    private fun showAd(placement: String) {
        // The fragment must be attached to an AppCompatActivity; a null or other activity makes
        // the cast throw.
        AdHelper.show(activity as AppCompatActivity, placement)
    }

    /**
     * 显示主界面广告
     */
    private fun showMainBaseAd() {
        showAd("mainBase")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration has to happen in onCreate, before the fragment starts. onCreateView and the
        // click handlers rely on startForResult already being set.
        startForResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val intent = result.data
                if (intent != null) {
                    val data = intent.getBooleanExtra("showBackAd", false)
                    showBackAd = data
                    Log.d(logTag, "showBackAd:$showBackAd")
                    if (data) {
                        //显示广告
                        showAd("detailBackInsert")
                    }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FeatureFragmentMainBinding.inflate(layoutInflater)
        binding.recyclerView.setLayoutManager(LinearLayoutManager(context, RecyclerView.VERTICAL, false))
        binding.recyclerView.setHasFixedSize(true) //提高RecyclerView性能

        // The view model is scoped to this fragment, so the same list instance is reused across
        // configuration changes.
        helpArticleModel = ViewModelProvider(this).get(HelpArticleViewModel::class.java)
        articleList = helpArticleModel.articleList
        binding.recyclerView.adapter = ArticleAdapter(context, articleList, this)

        // Each button gets its own listener instance, which picks the target by comparing the
        // clicked view's id with the binding's buttons.
        binding.button1.setOnClickListener(NavClickListener())
        binding.button2.setOnClickListener(NavClickListener())
        binding.button3.setOnClickListener(NavClickListener())
        binding.button4.setOnClickListener(NavClickListener())
        // This runs from onCreateView, so the ad is requested on every view creation, not once per
        // fragment instance.
        showMainBaseAd()
        return binding.root
    }

    /**
     * Only fileName is passed on; position is not used.
     */
    override fun onItemClick(position: Int, fileName: String) {
        val intent = Intent(activity, PdfViewActivity::class.java)
        intent.putExtra("title_name", "")
        intent.putExtra("file_name", fileName)
        startForResult.launch(intent)
    }

    private inner class NavClickListener : View.OnClickListener {
        override fun onClick(view: View) {
            // Buttons button1 to button4 map to the type extras hll, kg, kg and ymm. Any other
            // view leaves intent null, and nothing is launched.
            val intent: Intent?
            if (view.id == binding.button1.id) {
                intent = Intent(context, OpenPageActivity::class.java)
                intent.putExtra("type", "hll")
            } else if (view.id == binding.button2.id) {
                intent = Intent(context, OpenPageActivity::class.java)
                intent.putExtra("type", "kg")
            } else if (view.id == binding.button4.id) {
                intent = Intent(context, OpenPageActivity::class.java)
                intent.putExtra("type", "ymm")
            } else if (view.id == binding.button3.id) {
                intent = Intent(context, OpenPageActivity::class.java)
                intent.putExtra("type", "kg")
            } else {
                intent = null
            }
            if (intent != null) {
                startForResult.launch(intent)
            }
        }
    }
}
