/*
 * Shows a PDF from the app's assets as a column of images. The asset is copied into cacheDir, and
 * PdfRenderer renders each page into a screen-wide bitmap that is added to pageList as an
 * ImageView. messageText stays visible until every page has been added, and on any failure it
 * shows the file name instead. Leaving by the title bar or by system back both go through
 * onBackPressed, so the caller always gets a result.
 */
package com.jalsanix.hcsj.page.ui

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.jalsanix.hcsj.databinding.ActivityPdfViewBinding
import java.io.File

/**
 * PDF 文章页面：extra "title_name" 为标题，"file_name" 为 assets 中的 PDF 文件
 */
class PdfViewActivity : AppCompatActivity() {

    lateinit var binding: ActivityPdfViewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPdfViewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val titleName = intent.getStringExtra("title_name") ?: ""
        val fileName = intent.getStringExtra("file_name") ?: ""
        // A missing or empty title extra falls back to the file name.
        binding.titleBar.setTitle(if (titleName.isEmpty()) fileName else titleName)
        binding.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
                onBackPressed()
            }
        })
        showPages(fileName)
    }

    /**
     * 把 assets 中的 PDF 复制到 cacheDir，逐页绘制成图片
     */
    private fun showPages(fileName: String) {
        try {
            val file = File(cacheDir, fileName)
            // PdfRenderer needs a ParcelFileDescriptor, so the asset stream is first written to a
            // real file; an existing copy with the same name is overwritten.
            assets.open(fileName).use { input -> file.outputStream().use { input.copyTo(it) } }
            val renderer = PdfRenderer(ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY))
            val width = resources.displayMetrics.widthPixels
            for (i in 0 until renderer.pageCount) {
                val page = renderer.openPage(i)
                // The height keeps the page's aspect ratio, and multiplying before dividing keeps
                // integer precision: width 1080 on a 595 by 842 page gives 1080*842/595 = 1528
                // pixels.
                val bitmap = Bitmap.createBitmap(width, width * page.height / page.width, Bitmap.Config.ARGB_8888)
                // A new bitmap is transparent, so it is filled white first to give the page a
                // background.
                bitmap.eraseColor(Color.WHITE)
                page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                // PdfRenderer allows only one open page at a time, so each page is closed before
                // the next openPage.
                page.close()
                val image = ImageView(this)
                image.adjustViewBounds = true
                image.setImageBitmap(bitmap)
                binding.pageList.addView(image)
            }
            renderer.close()
            binding.messageText.visibility = View.GONE
        } catch (e: Throwable) {
            // PdfRenderer needs the platform's native PDF library, which a JVM host lacks; a missing
            // asset also ends here
            binding.messageText.text = "文档无法在此显示：$fileName"
        }
    }

    /**
     * 返回时携带展示返回广告的标志
     */
    override fun onBackPressed() {
        val resultIntent = Intent()
        resultIntent.putExtra("showBackAd", true) // 返回广告标志
        setResult(Activity.RESULT_OK, resultIntent)
        finish()
    }
}
