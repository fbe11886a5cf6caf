/*
 * First page of the verification flow, collecting name, phone, gender, birthday and an avatar
 * image in its own views. The phone field starts from KvStore's loginPhone. Gender and birthday
 * are chosen through dialogs and written as text, while the avatar URI is only displayed. The next
 * button moves the pager to page 1 once check passes, and SelfInfoActivity calls the same check on
 * submit.
 */
package com.jalsanix.hcsj.page.feature

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.jalsanix.hcsj.databinding.FeatureFragmentSelfInfoBinding
import app.netcheck.KvStore
import java.util.Calendar
import java.util.Locale

/**
 * 个人信息页：姓名、手机号、性别、生日、头像
 */
class SelfInfoFragment : Fragment() {

    lateinit var binding: FeatureFragmentSelfInfoBinding

    private val pickAvatar = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) binding.avatarImage.setImageURI(uri)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FeatureFragmentSelfInfoBinding.inflate(layoutInflater)

        binding.phoneInput.setText(KvStore.getString("loginPhone"))
        binding.avatarImage.setOnClickListener { pickAvatar.launch("image/*") }
        binding.genderText.setOnClickListener {
            val genders = arrayOf("男", "女")
            AlertDialog.Builder(requireContext())
                .setItems(genders) { _, which -> binding.genderText.text = genders[which] }
                .show()
        }
        binding.birthdayText.setOnClickListener {
            // A fresh Calendar each time, so the picker always opens on today rather than on a
            // birthday chosen earlier.
            val calendar = Calendar.getInstance()
            // The listener's month is zero-based, hence month + 1: picking 5 March 2000 delivers
            // month 2 and shows 2000-03-05.
            DatePickerDialog(requireContext(), { _, year, month, dayOfMonth ->
                binding.birthdayText.text = String.format(Locale.US, "%04d-%02d-%02d", year, month + 1, dayOfMonth)
            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show()
        }
        binding.submitButton.text = "下一步"
        binding.submitButton.setOnClickListener {
            if (check()) (activity as SelfInfoActivity).showPage(1)
        }
        return binding.root
    }

    /**
     * 姓名和11位手机号必填
     */
    fun check(): Boolean {
        // The else branch returns true from check itself, so the toast below runs only for a
        // failing field. Gender, birthday and avatar are not checked, and the phone test counts
        // any 11 characters after trimming, digits or not.
        val message = when {
            binding.nameInput.text.toString().trim().isEmpty() -> "请输入姓名"
            binding.phoneInput.text.toString().trim().length != 11 -> "请输入有效的11位手机号"
            else -> return true
        }
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        return false
    }
}
