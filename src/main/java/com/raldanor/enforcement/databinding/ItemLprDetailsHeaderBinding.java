/*
 * Gives typed access to the item_lpr_details_header layout: a ConstraintLayout root holding three
 * image views, one of them a ZoomageView, and a TextView. The inflate overloads create the tree
 * and pass it to bind. bind looks each child up by ID in a fixed order and either constructs the
 * binding or throws, naming the first missing ID. getRoot's return type is ConstraintLayout,
 * matching the cast in bind.
 */
package com.raldanor.enforcement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jsibbold.zoomage.ZoomageView;
import com.raldanor.enforcement.R;

/**
 * item_lpr_details_header 布局的视图绑定类
 * <p>
 * 该类为 item_lpr_details_header 布局提供类型安全的视图访问
 * </p>
 */
public final class ItemLprDetailsHeaderBinding implements ViewBinding {

    /**
     * 绑定类的根视图
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * 附加图像图标视图
     */
    @NonNull
    public final ImageView ivAdditionalImages;

    /**
     * 大图视图，支持缩放
     */
    @NonNull
    public final ZoomageView ivLargeImage;

    /**
     * 小图像视图
     */
    @NonNull
    public final ImageView ivSmallImage;

    /**
     * 车牌号文本视图
     */
    @NonNull
    public final TextView tvPlateNumber;

    /**
     * 私有构造函数，初始化所有视图引用
     *
     * @param rootView            根视图
     * @param ivAdditionalImages  附加图像图标
     * @param ivLargeImage        大型可缩放图像
     * @param ivSmallImage        小图像
     * @param tvPlateNumber       车牌号显示文本
     */
    private ItemLprDetailsHeaderBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivAdditionalImages, @NonNull ZoomageView ivLargeImage,
            @NonNull ImageView ivSmallImage, @NonNull TextView tvPlateNumber) {
        // Called only by bind, after every lookup has succeeded.
        this.rootView = rootView;
        this.ivAdditionalImages = ivAdditionalImages;
        this.ivLargeImage = ivLargeImage;
        this.ivSmallImage = ivSmallImage;
        this.tvPlateNumber = tvPlateNumber;
    }

    /**
     * 获取根视图
     *
     * @return 根视图 ConstraintLayout 实例
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the ConstraintLayout that bind cast from its argument.
        return rootView;
    }

    /**
     * 从布局文件膨胀新的实例
     *
     * @param inflater LayoutInflater 实例
     * @return 绑定对象实例
     */
    @NonNull
    public static ItemLprDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and no attach: the returned root has no parent and no LayoutParams until the
        // caller adds it.
        return inflate(inflater, null, false);
    }

    /**
     * 从布局文件膨胀并附加到父视图的实例
     *
     * @param inflater  LayoutInflater 实例
     * @param parent    父视图
     * @param attachToParent 是否附加到父视图
     * @return 绑定对象实例
     */
    @NonNull
    public static ItemLprDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false, so bind receives the inflated root, not parent; parent only
        // shapes the LayoutParams.
        View root = inflater.inflate(R.layout.item_lpr_details_header, parent, false);
        if (attachToParent) {
            // Runs only when asked, and needs parent to be non-null.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * 将视图树绑定到布局
     *
     * @param rootView 布局根视图
     * @return 绑定对象实例
     * @throws NullPointerException 如果缺少必需的视图
     */
    @NonNull
    public static ItemLprDetailsHeaderBinding bind(@NonNull View rootView) {
        // 当前查找的视图 ID，缺失时用于报错
        int i = R.id.ivAdditionalImages;
        missingId: {
        ImageView ivAdditionalImages = ViewBindings.findChildViewById(rootView, R.id.ivAdditionalImages);
        if (ivAdditionalImages == null) {
            break missingId;
        }

        i = R.id.ivLargeImage;
        // ivLargeImage is typed ZoomageView, so a plain ImageView carrying this ID throws
        // ClassCastException at this assignment instead of reaching the missing-ID exit.
        ZoomageView ivLargeImage = ViewBindings.findChildViewById(rootView, R.id.ivLargeImage);
        if (ivLargeImage == null) {
            break missingId;
        }

        i = R.id.ivSmallImage;
        ImageView ivSmallImage = ViewBindings.findChildViewById(rootView, R.id.ivSmallImage);
        if (ivSmallImage == null) {
            break missingId;
        }

        // i is updated before each lookup. With the three images present and tvPlateNumber absent,
        // the exception names tvPlateNumber.
        i = R.id.tvPlateNumber;
        TextView tvPlateNumber = ViewBindings.findChildViewById(rootView, R.id.tvPlateNumber);
        if (tvPlateNumber == null) {
            break missingId;
        }

        // The root is cast to ConstraintLayout only here, after all four children are found.
        return new ItemLprDetailsHeaderBinding((ConstraintLayout) rootView, ivAdditionalImages,
                ivLargeImage, ivSmallImage, tvPlateNumber);
        }
        // getResourceName turns i into a readable package:id/entry name for the message.
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
