/*
 * Shows a swipeable full-screen pager of image URIs with a circle indicator for the current page.
 * Callers build the launch Intent with createIntent, which stores the list under IMAGES. onCreate
 * reads that list back and hands it to the pager adapter together with the injected Picasso
 * instance. Injection has to happen before the adapter is built, because picasso is lateinit.
 */
package com.raldanor.enforcement.activities

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.squareup.picasso.Picasso
import com.raldanor.enforcement.ActionBar.CustomActionBar
import com.raldanor.enforcement.MainApplication
import com.raldanor.enforcement.R
import com.raldanor.enforcement.adapters.LPRImagesPageViewAdapter
import com.raldanor.enforcement.databinding.ActivityReviewLprPhotosBinding
import javax.inject.Inject

class ReviewLPRPhotos : BaseActivity() {

    companion object {
        private val TAG: String = "ReviewLPRPhotos"
        private const val IMAGES = "KEY_IMAGES"

        /**
         * The list must be an ArrayList of Parcelable Uris, because that is what
         * putParcelableArrayListExtra accepts.
         */
        fun createIntent(context: Context, images: ArrayList<Uri>): Intent {
            val intent = Intent(context, ReviewLPRPhotos::class.java)

            intent.putParcelableArrayListExtra(IMAGES, images)

            return intent
        }
    }

    private lateinit var binding: ActivityReviewLprPhotosBinding

    @Inject
    lateinit var picasso: Picasso

    private lateinit var pageViewAdapter: LPRImagesPageViewAdapter
    private lateinit var images: List<Uri>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityReviewLprPhotosBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // This must run before the adapter is built below, or reading picasso throws
        // UninitializedPropertyAccessException.
        MainApplication.getAppComponent().inject(this)

        // The !! throws if the activity was started without the IMAGES extra, that is, not through
        // createIntent.
        images = intent.getParcelableArrayListExtra(IMAGES)!!

        binding.vpFullPhoto.also {
            pageViewAdapter = LPRImagesPageViewAdapter(images, picasso)
            it.adapter = pageViewAdapter
        }

        // The indicator is bound to the pager once the adapter is attached.
        binding.circleIndicator.setViewPager(binding.vpFullPhoto)

    }

    override fun setupActionBar() {
        // The "done" label's handler goes back. The arrow, back button and hamburger are hidden
        // below, which leaves that label as the action bar's only control.
        val ab = CustomActionBar.SetupActionBar(
                this,
                getString(R.string.done),
                getString(R.string.hit_images),
                {
                    onBackPressed()
                },
                null,
                null)
        ab.showBackArrow(false)
        ab.hideBackButton()
        ab.hideHamburgerIcon()
    }
}
