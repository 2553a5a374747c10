/*
 * Notice screen that explains a permission and links to the system settings page for an app
 * package. init first marks the notice as shown in preferences. It then builds the linked text,
 * installs the back handling and loads the image. The system back press, the back button and the
 * "got it" button all call safeNav with the same destination and action pair, which leads to home.
 */
package pion.tech.callannouncer.framework.presentation.introducepermission

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.provider.Settings
import android.view.View
import androidx.activity.addCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import cn.iwgang.simplifyspan.SimplifySpanBuild
import cn.iwgang.simplifyspan.unit.SpecialClickableUnit
import cn.iwgang.simplifyspan.unit.SpecialTextUnit
import com.bumptech.glide.Glide
import pion.tech.callannouncer.R
import pion.tech.callannouncer.databinding.FragmentIntroducePermissionQueryAllPackageBinding
import pion.tech.callannouncer.framework.presentation.common.BaseFragment
import pion.tech.callannouncer.util.PrefUtil
import pion.tech.callannouncer.util.setPreventDoubleClickScaleView

class IntroducePermissionQueryAllPackageFragment(val prefUtil: PrefUtil.Companion) :
    BaseFragment<FragmentIntroducePermissionQueryAllPackageBinding>(
        FragmentIntroducePermissionQueryAllPackageBinding::inflate
    ) {
    /**
     * Registered as a field initializer, so it is in place before the fragment is created, as the
     * Activity Result API requires. Its callback is empty, so returning from settings changes
     * nothing here.
     */
    var resultPermissionPhoneState: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Nothing to handle when returning from the settings screen
        }

    override fun init(view: View) {
        // The flag is set as soon as the screen initializes, before any tap, so the notice counts
        // as shown however the user leaves.
        prefUtil.isNoticePermissionShowed = true
        initText()
        backEvent()
        initView()
    }

    private fun initView() {
        // If the fragment has no context, the image is not loaded.
        context?.let {
            Glide.with(it)
                .load(R.drawable.img_permission_notice_annoucer_on_app)
                .into(binding.imvImageNotice)
        }
        binding.btnGotIt.setPreventDoubleClickScaleView {
            safeNav(
                R.id.introducePermissionQueryAllPackageFragment,
                R.id.action_introducePermissionQueryAllPackageFragment_to_homeFragment
            )
        }
    }

    override fun subscribeObserver(view: View) {
    }

    private fun initText() {
        val permissionText =
            SimplifySpanBuild().apply {
                // The text is built as part 1, then a space, then part 2. Part 2 is an underlined,
                // bold, coloured span that can be clicked.
                append(getString(R.string.necessary_permission_1))
                    .append(" ")
                    .append(
                        SpecialTextUnit(getString(R.string.necessary_permission_2))
                            .setClickableUnit(
                                SpecialClickableUnit(binding.txvLinkToManagePermisison) { _, _ ->
                                    val intent = Intent(
                                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                        Uri.parse("package:co.drasafen.callername.callannouncer")
                                    )
                                    // This opens the system app details screen for the package
                                    // named in the URI. The launcher is used, so the return goes
                                    // to its empty callback.
                                    resultPermissionPhoneState.launch(intent)
                                }.setTag("2")
                                    .showUnderline()
                            )
                            .setTextColor(Color.parseColor("#7F84FF"))
                            .setTextStyle(Typeface.BOLD)
                    )
            }
        // The clickable unit was given this same TextView, so clicks on the span are handled by
        // the view that displays it.
        binding.txvLinkToManagePermisison.text = permissionText.build()
    }

    private fun backEvent() {
        // The callback is enabled from the start and tied to this fragment's lifecycle. It
        // replaces the default back behaviour with navigation to home only while the fragment is
        // at least started.
        activity?.onBackPressedDispatcher?.addCallback(this, true) {
            safeNav(
                R.id.introducePermissionQueryAllPackageFragment,
                R.id.action_introducePermissionQueryAllPackageFragment_to_homeFragment
            )
        }
        binding.btnBack.setPreventDoubleClickScaleView {
            safeNav(
                R.id.introducePermissionQueryAllPackageFragment,
                R.id.action_introducePermissionQueryAllPackageFragment_to_homeFragment
            )
        }
    }

}
