/*
 * Shows the signed-in user's avatar and nickname and lets the user change both. On start it fills
 * the screen from the session user info. The edit button checks a permission group, requesting it
 * if needed, then opens the picture selector. The chosen path is stored in avatarUrl and passed to
 * the view model for upload, and each avatarUpload emission redraws the avatar from that path.
 * Save sends the nickname through launchFlow, then reloads user info and closes the screen.
 */
package com.lb.ykzyonline.activity

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import com.blankj.utilcode.util.LogUtils
import com.lb.action.PermissionDesEnum
import com.lb.basemodel.BaseMVVMActivity
import com.lb.basemodel.PermissionCallback
import com.lb.basemodel.PermissionUtils
import com.lb.basemodel.extension.showLongToast
import com.lb.basemodel.manage.NotificationMsgPopup
import com.lb.provider.ApiFactory
import com.lb.provider.flow.launchFlow
import com.lb.util.GlideUtil
import com.lb.ykzyonline.databinding.ActivityInfoBinding
import com.lb.ykzyonline.util.FileUtils.clickWithDebounce
import com.lb.ykzyonline.util.PictureSelectorManger
import com.lb.ykzyonline.viewmodel.MainViewModel
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.lxj.xpopup.XPopup
import app.config2.UserSession

class InfoActivity : BaseMVVMActivity<MainViewModel, ActivityInfoBinding>(){

    companion object {
        @JvmStatic
        fun start(context: Context){
            val intent = Intent(context, InfoActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * Holds the local file path of the last picked image, not a server URL, and must be set before
     * uploadAvatar is called so the observer in initView has a path to load.
     */
    private var avatarUrl : String? = null
    /**
     * Cap on nickname characters; typing an eleventh character trims the text back to ten.
     */
    private val maxNameLength = 10 // 最大字数
    private var saving = false
    override fun createBinding(): ActivityInfoBinding {
        return ActivityInfoBinding.inflate(layoutInflater)
    }

    private fun requestPermissions() {
        val readPermission: Array<String> = PermissionUtils.GROUP_INSTALL_PACKAGES
        // When every permission in the group is already held, the picker opens at once with no
        // popup.
        if (PermissionUtils.hasPermissions(this, readPermission)) {
            pickAvatar()
        } else {
            // The popup explains the requested permissions and stays visible while the system
            // request is pending; both callbacks dismiss it.
            val progressBarPopup = XPopup.Builder(this)
                .asCustom(
                    NotificationMsgPopup(
                        this, arrayListOf(
                            PermissionDesEnum.ITEM1,
                            PermissionDesEnum.ITEM2,
                            PermissionDesEnum.ITEM4
                        )
                    )
                )
            progressBarPopup.show()
            PermissionUtils.requestPermissions(
                this,
                readPermission.toList(),
                object :
                    PermissionCallback {
                    override fun onDenied() {
                        progressBarPopup.dismiss()
                    }

                    override fun onGranted() {
                        pickAvatar()
                        progressBarPopup.dismiss()
                    }
                })
        }
    }

    private fun pickAvatar() = PictureSelectorManger.getPictureSelectAvatarModel(this)
        .forResult(object : OnResultCallbackListener<LocalMedia> {
            override fun onResult(result: ArrayList<LocalMedia>?) {
                // Only the first selected item is used; a null or empty result, or a media item
                // without a path, leaves avatarUrl unchanged and starts no upload.
                result?.getOrNull(0)?.let { media ->
                    media.path?.let { path ->
                        avatarUrl = path
                        viewModel?.uploadAvatar(path)
                    }
                }
            }

            override fun onCancel() = Unit
        })


    override fun initView() {
        val userInfo = UserSession.getInstance().getUserInfo()
        GlideUtil.load(this,userInfo.avatar,binding.ivHead)
        // A null nickname shows as an empty field.
        binding.edtName.setText(userInfo.nickname ?:"")

        // The emitted value is ignored; any emission reloads the image from avatarUrl.
        viewModel?.avatarUpload?.observe(this){
            GlideUtil.load(this, avatarUrl, binding.ivHead)
        }
    }

    override fun initData() {
        binding.edtName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // 监听输入变化
                if (s != null) {
                    val length = s.length
                    LogUtils.i("EditTextLength", "当前输入长度: $length")
                    // The counter shows the raw length first, for example "11/10", before the trim
                    // below corrects it.
                    binding.tvNum.text = "$length/$maxNameLength"
                    if (length > maxNameLength) {
                        val trimmedText = s.subSequence(0, maxNameLength).toString()
                        // setText triggers onTextChanged again, and with the text now at ten
                        // characters the branch is skipped, so the second pass only sets the
                        // counter to "10/10".
                        binding.edtName.setText(trimmedText)
                        // Moves the cursor to the end, because setText resets the selection.
                        binding.edtName.setSelection(trimmedText.length)
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        binding.tvEdit.setOnClickListener {
            requestPermissions()
        }
        // Taps within 1000 ms of the previous one are ignored, so one press sends one request.
        binding.tvSave.clickWithDebounce(1000) {
            val nextName = binding.edtName.text.toString().trim()
            // The name is trimmed before this check, so a name made only of spaces is rejected.
            if (nextName.isEmpty()) {
                showLongToast("请输入昵称")

            } else {
                saving = true
                // The three lambdas are, in order, a toast handler, the userEdit request and a
                // step that reloads user info and finishes.
                launchFlow(
                    {
                        showLongToast("昵称修改失败，请重试")
                    },
                    {
                        ApiFactory.getApi().userEdit(binding.edtName.text.toString())
                    },
                    {
                        viewModel?.loadUserInfo()
                        finish()
                    }
                )
            }
        }
    }
}
