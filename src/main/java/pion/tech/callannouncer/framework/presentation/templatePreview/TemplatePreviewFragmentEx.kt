/*
 * Extension functions on TemplatePreviewFragment read the template handed in through the fragment
 * arguments, then show either a native full-screen ad or the template as an image, a looping video
 * or a video's thumbnail. showUITemplate sets which layout blocks are visible first and only then
 * builds the player. The player lives in the fragment's player field, so every rebuild releases
 * the previous instance before creating a new one. The view model supplies each template's media
 * type and its local video path.
 */
package pion.tech.callannouncer.framework.presentation.templatePreview

import android.os.Build
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import pion.datlt.libads.R
import pion.datlt.libads.utils.adsuntils.showLoadedNativeFullScreen
import pion.tech.callannouncer.framework.network.model.TemplateWithButtonCall
import pion.tech.callannouncer.framework.network.model.template.TemplateUIModel
import pion.tech.callannouncer.framework.network.repository.template.TypeTemplateMedia
import pion.tech.callannouncer.util.animRotation
import pion.tech.callannouncer.util.loadImage
import pion.tech.callannouncer.util.loadWithCallback

fun TemplatePreviewFragment.initData() {
    // Null arguments or a missing key leave templateWithButtonCall null. API 33 and later use the
    // typed getParcelable overload, while older releases use the deprecated call followed by a
    // safe cast.
    templateWithButtonCall = arguments?.let {
        if (Build.VERSION.SDK_INT >= 33) {
            it.getParcelable(
                "KEY_TEMPLATE_TO_TEMPLATE_PREVIEW",
                TemplateWithButtonCall::class.java
            )
        } else {
            @Suppress("DEPRECATION")
            it.getParcelable<Parcelable>("KEY_TEMPLATE_TO_TEMPLATE_PREVIEW") as? TemplateWithButtonCall
        }
    }
}

fun TemplatePreviewFragment.showUITemplate(templateWithButtonCall: TemplateWithButtonCall) {
    // The player setup runs even when an ad item is present, but it only creates a player if the
    // template has a local video file.
    setUpUiForCurrentTemplate(templateWithButtonCall)
    templateWithButtonCall.template?.let {
        setUpPlayerForCurrentTemplate(it)
    }
}

fun TemplatePreviewFragment.releasePlayer() {
    // Any error from release is swallowed. When no player exists, this only sets the field to
    // null.
    try {
        player?.let {
            it.release()
        }
        player = null
    } catch (e: Throwable) {
        //ignore
    }
}

fun TemplatePreviewFragment.setUpUiForCurrentTemplate(templateWithButtonCall: TemplateWithButtonCall) {
    // Every block starts hidden so that re-running this for another template leaves nothing over
    // from the previous one. The branches below then make only their own views visible.
    binding.clImage.visibility = View.GONE
    binding.clVideo.visibility = View.GONE
    binding.llButtonCall.visibility = View.GONE
    binding.layoutAdsFull.visibility = View.GONE

    // An ad item takes precedence: the ad layout is shown instead of the template, and the call
    // buttons stay hidden.
    templateWithButtonCall.adsItem?.let {
        binding.layoutAdsFull.visibility = View.VISIBLE
        val nativeFullScreen = LayoutInflater.from(requireContext())
            .inflate(R.layout.layout_native_full_screen, null)
        showLoadedNativeFullScreen(
            this,
            "templateprw2",
            "templateprw2_native",
            includeHasBeenOpened = false,
            viewAdsNativeFullScreen = binding.adViewGroupFull,
            layoutContainer = binding.layoutAdsFull,
            layout = nativeFullScreen
        ) {
        }
    } ?: run {
        // Without a template, every block stays hidden.
        val template = templateWithButtonCall.template ?: return
        val typeTemplateMedia = viewModel.getTemplateMediaType(template)
        val videoFile = viewModel.getTemplateVideoFile(template)

        binding.llButtonCall.visibility = View.VISIBLE
        binding.ivAccept.loadImage(templateWithButtonCall.buttonCall?.acceptButton)
        binding.ivDecline.loadImage(templateWithButtonCall.buttonCall?.declineButton)
        binding.ivLoading.animRotation()
        when (typeTemplateMedia) {
            TypeTemplateMedia.IMAGE -> {
                binding.clImage.visibility = View.VISIBLE
                binding.ivMain.loadWithCallback(
                    template.image,
                    onLoadStart = {
                        binding.llLoading.visibility = View.VISIBLE
                    },
                    onLoadDone = {
                        binding.llLoading.visibility = View.GONE
                    },
                    onError = {

                    }
                )

            }

            TypeTemplateMedia.VIDEO -> {
                // A video template with no local file falls back to its thumbnail.
                // setUpPlayerForCurrentTemplate returns early on the same null, so the video
                // container and the player are never shown without each other.
                if (videoFile != null) {
                    binding.clVideo.visibility = View.VISIBLE
                } else {
                    binding.clImage.visibility = View.VISIBLE
                    binding.ivMain.loadWithCallback(
                        template.thumbnail,
                        onLoadStart = {
                            binding.llLoading.visibility = View.VISIBLE
                        },
                        onLoadDone = {
                            binding.llLoading.visibility = View.GONE
                        },
                        onError = {

                        }
                    )
                }
            }

        }
    }
}

fun TemplatePreviewFragment.setUpPlayerForCurrentTemplate(template: TemplateUIModel) {
    // Releasing first keeps at most one player alive across rebuilds of the preview.
    releasePlayer()

    val path = viewModel.getTemplateVideoFile(template) ?: return

    player = ExoPlayer.Builder(requireContext()).build()
    // The video is muted, loops its single item, hides the controls and starts as soon as it is
    // prepared.
    player?.volume = 0f
    player?.repeatMode = Player.REPEAT_MODE_ONE
    binding.playerView.player = player
    binding.playerView.useController = false
    val mediaItem = MediaItem.fromUri(path)
    player?.setMediaItem(mediaItem)
    player?.prepare()
    player?.playWhenReady = true
}
