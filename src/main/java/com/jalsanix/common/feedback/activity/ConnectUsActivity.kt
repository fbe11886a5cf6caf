/*
 * Drives the contact-us screen: three buttons open the image-example pager, the help menu and the
 * in-app web help page, and the title bar closes the screen. On creation it fills the
 * service-phone line, reading a cached number from KvStore first and only asking the server
 * through RequestFactory when the cache is empty; the fetched value is written back to the cache.
 * A separate helper can float a popup with a number above any view.
 */
package com.jalsanix.common.feedback.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.jalsanix.common.R
import com.jalsanix.hcsj.page.ui.WebBrowerActivity
import com.jalsanix.common.databinding.UiActivityConnectUsBinding
import com.jalsanix.common.factory.RequestCallback
import com.jalsanix.common.factory.RequestFactory
import com.jalsanix.common.request.bean.FeedbackConfigBean
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import helpurl.HelpUrlBuilder
import app.netcheck.KvStore

class ConnectUsActivity : AppCompatActivity() {
    lateinit var binding: UiActivityConnectUsBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = UiActivityConnectUsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.imageHelpButton.setOnClickListener {
            openImageHelp()
        }
        binding.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
                finish()
            }
        })
        binding.adHelpButton.setOnClickListener {
            openAdHelp()
        }

        binding.helpWebButton.setOnClickListener {
            openHelpWeb()
        }

        loadServicePhone()
    }

    private fun openImageHelp() {
        val intent = Intent(this, AdHelpStep2Activity::class.java)
        startActivity(intent)
    }

    private fun openAdHelp() {

        val intent = Intent(this, AdHelpActivity::class.java)
        startActivity(intent)

    }

    /**
     * Positions the popup above the anchor and centered on it, in screen coordinates. Example: an
     * anchor at x 200 and 100 wide with a 60-wide popup gives x = 200 + 50 - 30 = 220, and an
     * anchor top at 800 with a 40-high popup gives y = 800 - 40 - 100 = 660.
     */
    @SuppressLint("SetTextI18n")
    fun showPopupWindow(anchorView: View) {
        // 获取弹窗布局
        val popupView = LayoutInflater.from(this).inflate(R.layout.ui_popup_service_number, null)


        val nameView = popupView.findViewById<TextView>(R.id.tv_service_number)
        nameView.setText("1234567890")


        // The true flag makes the popup focusable, so it takes key and touch focus while shown.
        val popupWindow = PopupWindow(
            popupView,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        )


        val location = IntArray(2)
        anchorView.getLocationOnScreen(location)


        // 弹窗水平居中于锚点视图，并显示在其上方
        popupView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        val x = location[0] + anchorView.width / 2 - popupView.measuredWidth / 2
        val y = location[1] - popupView.measuredHeight - 100


        popupWindow.showAtLocation(anchorView.rootView, Gravity.NO_GRAVITY, x, y)


        popupWindow.isOutsideTouchable = true
        popupWindow.setBackgroundDrawable(null)
    }

    val tag: String = "ConnectUsActivity"
    private fun openHelpWeb() {


val url=HelpUrlBuilder(this).build()



        val intent = Intent(this, WebBrowerActivity::class.java)
        intent.putExtra("url", url)
        startActivity(intent)
    }

    private fun loadServicePhone() {

        val phone = KvStore.getString("service_phone")

        // A non-empty cached number is shown without any network request.
        if (phone.length > 0) {

            binding.servicePhoneText.setText("客服电话：" + phone)
        } else {

            val requestFactory = RequestFactory(this)
            requestFactory.getFeedbackConfig(object : RequestCallback<FeedbackConfigBean> {
                override fun onFinish(feedbackConfigBean: FeedbackConfigBean) {


                    // The value is cached even when empty, so an empty reply leaves the cache
                    // empty and the next visit asks the server again.
                    KvStore.putString("service_phone", feedbackConfigBean.servicePhone);

                    if (feedbackConfigBean.servicePhone.length > 0) {

                        binding.servicePhoneText.setText("客服电话：" + feedbackConfigBean.servicePhone)
                    }
                }

                // On failure nothing changes: the phone text keeps its layout value and nothing is
                // cached.
                override fun onError(errorMessage: String) {

                }
            })

        }


    }

}
