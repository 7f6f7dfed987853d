/*
 * Shares an invite link to one social media platform through ShareManager with a fixed title and
 * description, using the view model's share dialog as the loading indicator. The success and error
 * callbacks both dismiss that dialog and then show a short toast, either a fixed success message
 * or the error text.
 */
package com.app.skit.modules.main.video.play

import com.blankj.utilcode.util.ToastUtils
import com.umeng.socialize.bean.SHARE_MEDIA
import share.ShareManager

class ShareInviteAction(
    private val media: SHARE_MEDIA,
    private val viewModel: VideoPlayActivityViewModel
) : (String?) -> Unit {
    override fun invoke(link: String?) {
        with(ShareManager.getInstance()) {
            share(
                title = "我正在看全网热门短剧",
                description = "永久免费，一起来看看吧",
                url = link.orEmpty(),
                media = media,
                loadingDialogProvider = ShowLoadingAction(viewModel = viewModel),
                shareSuccessCallback = ShareSuccessCallback(viewModel = viewModel),
                shareErrorCallback = ShareErrorCallback(viewModel = viewModel)
            )
        }
    }

    private class ShowLoadingAction(
        private val viewModel: VideoPlayActivityViewModel
    ) : () -> Unit {
        override fun invoke() {
            viewModel.shareDialog.show()
        }
    }

    private class ShareSuccessCallback(
        private val viewModel: VideoPlayActivityViewModel
    ) : (SHARE_MEDIA?) -> Unit {
        override fun invoke(platform: SHARE_MEDIA?) {
            // The dialog is dismissed first so it never stays open once the share reports back.
            viewModel.shareDialog.dismiss()
            ToastUtils.showShort("分享成功")
        }
    }

    private class ShareErrorCallback(
        private val viewModel: VideoPlayActivityViewModel
    ) : (String) -> Unit {
        override fun invoke(it: String) {
            viewModel.shareDialog.dismiss()
            ToastUtils.showShort(it)
        }
    }
}
