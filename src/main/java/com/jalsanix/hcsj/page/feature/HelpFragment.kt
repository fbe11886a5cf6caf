/*
 * Shows the help article list from HelpArticleViewModel in a vertical RecyclerView and opens a
 * tapped item's file in PdfViewActivity. PdfViewActivity is started only through the launcher
 * registered in onCreate, so its callback is where the returning result is read. A RESULT_OK
 * intent with showBackAd set to true triggers the detailBackInsert interstitial through AdHelper.
 * The lifecycle runs onCreate before onCreateView builds the list, so the launcher exists before
 * any item can be clicked.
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
import com.jalsanix.hcsj.adapter.Article2Adapter
import com.jalsanix.hcsj.databinding.FeatureFragmentHelpBinding
import com.jalsanix.hcsj.model.HelpPassItem as Article
import com.jalsanix.hcsj.model.HelpArticleViewModel
import com.jalsanix.hcsj.page.ui.PdfViewActivity
import ads.AdHelper

class HelpFragment : Fragment(), Article2Adapter.OnArticle2ClickListener {
    private val logTag = "HelpFragment"

    lateinit var binding: FeatureFragmentHelpBinding
    private lateinit var helpArticleModel: HelpArticleViewModel
    private lateinit var articleList: List<Article>

    /**
     * 是否显示返回插屏
     */
    private var showBackAd = false
    private lateinit var startForResult: ActivityResultLauncher<Intent>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The launcher is registered in onCreate because it must be registered before the fragment
        // starts. A cancelled result, a missing data intent or an absent extra leaves showBackAd
        // false, and no ad is shown.
        startForResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val intent = result.data
                if (intent != null) {
                    showBackAd = intent.getBooleanExtra("showBackAd", false)
                    Log.d(logTag, "showBackAd:$showBackAd")
                    if (showBackAd) {
                        //显示返回插屏广告
                        showAd("detailBackInsert")
                    }
                }
            }
        }
    }

    /**
     * 显示广告
     */
    private fun showAd(placement: String) {
        // The cast requires the fragment to be attached to an AppCompatActivity; if activity is
        // null or of another type, the cast throws.
        AdHelper.show(activity as AppCompatActivity, placement)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FeatureFragmentHelpBinding.inflate(layoutInflater)
        binding.recyclerView.setLayoutManager(LinearLayoutManager(context, RecyclerView.VERTICAL, false))
        binding.recyclerView.setHasFixedSize(true) //提高RecyclerView性能

        helpArticleModel = ViewModelProvider(this).get(HelpArticleViewModel::class.java)
        // The view model is scoped to this fragment, so it keeps the same list across
        // configuration changes, and the list goes to Article2Adapter as is.
        articleList = helpArticleModel.articleList
        binding.recyclerView.adapter = Article2Adapter(context, articleList, this)

        return binding.root
    }

    override fun onItemClick(position: Int, fileName: String) {
        val intent = Intent(activity, PdfViewActivity::class.java)
        intent.putExtra("title_name", "")
        intent.putExtra("file_name", fileName)
        startForResult.launch(intent)
    }
}
