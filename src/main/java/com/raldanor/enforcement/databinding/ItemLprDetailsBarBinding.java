/*
 * Gives typed access to the item_lpr_details_bar layout: a LinearLayout root with nine required
 * children, among them a ConstraintLayout, a RelativeLayout, three ImageViews, a ProgressBar and
 * two TextViews. The inflate overloads build the tree and pass it to bind. bind looks the children
 * up in a fixed order, stops at the first missing one and throws with its resource name. Every
 * field is assigned once and never changes.
 */
package com.raldanor.enforcement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldanor.enforcement.R;

/**
 * item_lpr_details_bar 布局的视图绑定类
 * <p>
 * 该类为 item_lpr_details_bar 布局提供类型安全的视图访问
 * </p>
 */
public final class ItemLprDetailsBarBinding implements ViewBinding {

    /**
     * 绑定类的根视图
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * 约束布局容器
     */
    @NonNull
    public final ConstraintLayout container;

    /**
     * 水平分隔线
     */
    @NonNull
    public final View horizontalSeparator;

    /**
     * 箭头图标视图
     */
    @NonNull
    public final ImageView ivArrow;

    /**
     * 错误图标视图
     */
    @NonNull
    public final ImageView ivError;

    /**
     * 感叹号图标视图
     */
    @NonNull
    public final ImageView ivExclamation;

    /**
     * 状态相对布局容器
     */
    @NonNull
    public final RelativeLayout lState;

    /**
     * 进度条
     */
    @NonNull
    public final ProgressBar progress;

    /**
     * 计数文本视图
     */
    @NonNull
    public final TextView tvCount;

    /**
     * 文本视图
     */
    @NonNull
    public final TextView tvText;

    /**
     * 私有构造函数，初始化所有视图引用
     *
     * @param rootView         根视图
     * @param container        约束布局容器
     * @param horizontalSeparator 水平分隔线
     * @param ivArrow          箭头图标
     * @param ivError          错误图标
     * @param ivExclamation    感叹号图标
     * @param lState           状态相对布局
     * @param progress         进度条
     * @param tvCount          计数文本
     * @param tvText           文本视图
     */
    private ItemLprDetailsBarBinding(@NonNull LinearLayout rootView,
            @NonNull ConstraintLayout container, @NonNull View horizontalSeparator,
            @NonNull ImageView ivArrow, @NonNull ImageView ivError,
            @NonNull ImageView ivExclamation, @NonNull RelativeLayout lState,
            @NonNull ProgressBar progress, @NonNull TextView tvCount,
            @NonNull TextView tvText) {
        // Only bind calls this, passing views it has already checked for null, so the non-null
        // fields hold by construction.
        this.rootView = rootView;
        this.container = container;
        this.horizontalSeparator = horizontalSeparator;
        this.ivArrow = ivArrow;
        this.ivError = ivError;
        this.ivExclamation = ivExclamation;
        this.lState = lState;
        this.progress = progress;
        this.tvCount = tvCount;
        this.tvText = tvText;
    }

    /**
     * 获取根视图
     *
     * @return 根视图 LinearLayout 实例
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * 从布局文件膨胀新的实例
     *
     * @param inflater LayoutInflater 实例
     * @return 绑定对象实例
     */
    @NonNull
    public static ItemLprDetailsBarBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the result has no parent and no LayoutParams, for a caller that
        // positions the view itself.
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
    public static ItemLprDetailsBarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Because attachToRoot is false, a given parent only supplies LayoutParams here; the
        // explicit addView below is the sole attach path.
        View root = inflater.inflate(R.layout.item_lpr_details_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the optional addView, so a missing child throws even though the root may
        // already sit in parent.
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
    public static ItemLprDetailsBarBinding bind(@NonNull View rootView) {
        // 当前查找的视图 ID，缺失时用于报错
        int i = R.id.container;
        // Nine checks share one exit: a break at any of them jumps past the return to the throw,
        // carrying the ID last stored in i.
        missingId: {
        ConstraintLayout container = ViewBindings.findChildViewById(rootView, R.id.container);
        if (container == null) {
            break missingId;
        }

        // Each ID is stored before its lookup. If container is found and horizontalSeparator is
        // missing, i is already R.id.horizontalSeparator when the break fires.
        i = R.id.horizontalSeparator;
        // Typed as plain View, so any view class with this ID is accepted.
        View horizontalSeparator = ViewBindings.findChildViewById(rootView, R.id.horizontalSeparator);
        if (horizontalSeparator == null) {
            break missingId;
        }

        i = R.id.ivArrow;
        ImageView ivArrow = ViewBindings.findChildViewById(rootView, R.id.ivArrow);
        if (ivArrow == null) {
            break missingId;
        }

        i = R.id.ivError;
        ImageView ivError = ViewBindings.findChildViewById(rootView, R.id.ivError);
        if (ivError == null) {
            break missingId;
        }

        i = R.id.ivExclamation;
        ImageView ivExclamation = ViewBindings.findChildViewById(rootView, R.id.ivExclamation);
        if (ivExclamation == null) {
            break missingId;
        }

        i = R.id.lState;
        RelativeLayout lState = ViewBindings.findChildViewById(rootView, R.id.lState);
        if (lState == null) {
            break missingId;
        }

        i = R.id.progress;
        // The lookup type comes from the declared variable. A view with this ID that is not a
        // ProgressBar throws ClassCastException instead of reaching the missing-ID path.
        ProgressBar progress = ViewBindings.findChildViewById(rootView, R.id.progress);
        if (progress == null) {
            break missingId;
        }

        i = R.id.tvCount;
        TextView tvCount = ViewBindings.findChildViewById(rootView, R.id.tvCount);
        if (tvCount == null) {
            break missingId;
        }

        i = R.id.tvText;
        TextView tvText = ViewBindings.findChildViewById(rootView, R.id.tvText);
        if (tvText == null) {
            break missingId;
        }

        // The root is cast only after all nine lookups, so a missing child is reported ahead of a
        // root that is not a LinearLayout.
        return new ItemLprDetailsBarBinding((LinearLayout) rootView, container,
                horizontalSeparator, ivArrow, ivError, ivExclamation, lState, progress, tvCount,
                tvText);
        }
        // getResourceName maps the int in i to a name like package:id/tvText for the message.
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
