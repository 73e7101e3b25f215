/*
 * Shows a full-screen summary of one uploaded file: its size, upload time and name, the current
 * user's nickname, and a thumbnail picked by extension. onCreate fills every field once from the
 * bean passed at construction. The close icon dismisses it.
 */
package com.lb.ykzyonline.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import app.config2.UserSession
import com.lb.data.UpLoadInfoBean
import com.lb.util.GlideUtil
import com.lb.ykzyonline.databinding.PopUpInfoBinding
import com.lb.ykzyonline.util.JinNiuStore
import com.lxj.xpopup.impl.FullScreenPopupView
import com.zj.tiankong.R

class UpInfoPop @SuppressLint("ViewConstructor") constructor(
    context: Context,
    val upLoadInfoBean: UpLoadInfoBean
) : FullScreenPopupView(context) {

    lateinit var binding: PopUpInfoBinding


    private fun onCancelClick(view: View) {
        dismiss()
    }


    override fun getImplLayoutId(): Int {
        return R.layout.pop_up_info
    }

    override fun onCreate() {
        super.onCreate()
        binding = PopUpInfoBinding.bind(this.popupImplView)
        binding.tvSize.text = JinNiuStore.toHumanSize(upLoadInfoBean.file_size)
        binding.tvTime.text = upLoadInfoBean.created_at
        binding.tvName.text = upLoadInfoBean.file_name
        binding.tvUser.text = UserSession.getInstance().userInfo.nickname
        // Lowercasing lets "PHOTO.JPG" match jpg. A path with no dot yields apk, which matches no
        // branch below.
        val fileExtension = upLoadInfoBean.file_path.substringAfterLast('.', "apk").lowercase()

        // For images, the file path itself is loaded as the thumbnail. Listed video, audio,
        // document and archive types get fixed icons, and any other extension leaves imgFile as
        // the layout set it.
        when (fileExtension) {
            in listOf("jpg", "jpeg", "png", "gif", "bmp", "webp") -> {
                GlideUtil.load(context, upLoadInfoBean.file_path, binding.imgFile)
            }
            in listOf("mp4") -> {
                GlideUtil.load(context, R.drawable.ic_up_history_video,binding.imgFile)
            }
            in listOf("m4a", "mp3") -> {
                GlideUtil.load(context, R.drawable.ic_item_audio,binding.imgFile)
            }
            in listOf("pdf", "doc", "docx", "xls", "xlsx", "ppt", "pptx", "txt") -> {
                GlideUtil.load(context, R.drawable.ic_item_doc,binding.imgFile)
            }
            in listOf("zip", "rar", "7z", "tar", "gz","bz2") -> {
                GlideUtil.load(context, R.drawable.ic_item_zip,binding.imgFile)
            }
        }
        binding.ivClose.setOnClickListener{ onCancelClick(it)}
    }

}
