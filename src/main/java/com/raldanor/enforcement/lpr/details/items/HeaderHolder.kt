/*
 * Binds the details header row: it loads a large and a small vehicle photo through Picasso, shows
 * the plate number and sends user input to the view model's event subject. A plate click emits
 * PlateClicked, and a touch on the large image emits BigPictureZoom, which is true only for
 * two-finger touches. A tap on the small image swaps the two photos, and switchImage writes the
 * swapped URIs back into the view model so that a later bind keeps that order. Click subscriptions
 * are added to disposable, and unbind also removes the touch listener.
 */
package com.raldanor.enforcement.lpr.details.items

import android.content.Context
import android.net.Uri
import android.view.View
import androidx.viewbinding.ViewBinding
import com.jakewharton.rxbinding2.view.RxView
import com.squareup.picasso.Picasso
import com.raldanor.enforcement.MainApplication
import com.raldanor.enforcement.R
import com.raldanor.enforcement.activities.ReviewLPRPhotos
import com.raldanor.enforcement.databinding.ItemLprDetailsHeaderBinding
import com.raldanor.enforcement.lpr.EventUI
import com.raldanor.enforcement.lpr.base.BaseViewHolderImpl
import com.raldanor.enforcement.lpr.details.LprDetailsScreenEventUI
import com.raldanor.enforcement.lpr.utils.addTo
import io.reactivex.Observer
import javax.inject.Inject

class HeaderHolder(
  itemView: View,
  binding: ViewBinding,
) : BaseViewHolderImpl<HeaderViewModel>(itemView, binding) {

  private lateinit var _binding: ItemLprDetailsHeaderBinding
  private lateinit var ctx: Context

  @Inject
  lateinit var picasso: Picasso

  override lateinit var viewModel: HeaderViewModel

  init {
    // Injection runs at construction, so picasso is already set before the first bindModel call.
    MainApplication.getAppComponent().inject(this)
  }

  override fun bindModel() {
    // _binding must be set before switchImage runs, because switchImage reads it; unbind also
    // reads it, so unbind needs an earlier bindModel.
    _binding = binding as ItemLprDetailsHeaderBinding
    ctx = itemView.context
    
    // Reads the view model's current URIs, so a swap made earlier shows again when the row is
    // bound.
    switchImage(viewModel.bigImageUri, viewModel.smallImageUri)

    binding.tvPlateNumber.apply {
      text = viewModel.plateNumber
      RxView.clicks(this)
        .map { LprDetailsScreenEventUI.PlateClicked }
        .subscribe((viewModel.uiEvents as Observer<EventUI>)::onNext)
        .addTo(disposable)
    }

    binding.ivSmallImage.run {
      RxView.clicks(this).subscribe {
        // The arguments are passed in reverse order to swap the photos: big A and small B become
        // big B and small A.
        switchImage(viewModel.smallImageUri, viewModel.bigImageUri)
      }.addTo(disposable)
    }

    binding.ivLargeImage.run {
      this.setOnTouchListener { _, event ->
        viewModel.uiEvents?.run {
          this.onNext(LprDetailsScreenEventUI.BigPictureZoom(event?.pointerCount == 2))
        }
        // Returning false leaves the touch unconsumed, so the image view still receives it.
        return@setOnTouchListener false
      }
    }

    binding.ivAdditionalImages.run {
      // The button shows only when there are more than two images: 3 images make it visible, and 2
      // hide it.
      visibility = if (viewModel.images.size > 2) {
        View.VISIBLE
      }else{
        View.GONE
      }
      RxView.clicks(this).subscribe {
        openAdditionalImages()
      }.addTo(disposable)
    }
  }

  private fun openAdditionalImages(){
    val intent = ReviewLPRPhotos.createIntent(ctx, java.util.ArrayList(viewModel.images))
    ctx.startActivity(intent)
  }

  override fun unbind() {
    super.unbind()
    _binding.ivLargeImage.setOnTouchListener(null)
  }

  private fun switchImage(largeUrl: Uri, smallUrl: Uri) {
    _binding.run {
      // An empty large URI clears the image with resource 0 instead of loading it; the small image
      // has no such check.
      if (Uri.EMPTY == largeUrl) {
        ivLargeImage.setImageResource(0)
      } else {
        picasso.load(largeUrl).fit().centerInside()
          .placeholder(android.R.drawable.ic_menu_gallery)
          .into(ivLargeImage)
      }

      picasso.load(smallUrl).fit().centerCrop()
        .placeholder(R.drawable.round_insert_photo_black_48)
        .into(ivSmallImage)
    }

    viewModel.run {
      bigImageUri = largeUrl
      smallImageUri = smallUrl
    }
  }

}
