/*
 * Gives typed access to the item_lpr_details_dismiss layout: a LinearLayout root with a
 * SpinnerWithHint, a Button and a ProgressBar. inflate creates the tree and hands it to bind. bind
 * checks the three children in order and either builds the binding or throws with the resource
 * name of the first missing one.
 */
package com.raldanor.enforcement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldanor.enforcement.R;
import com.raldanor.enforcement.lpr.custom.SpinnerWithHint;

/**
 * item_lpr_details_dismiss 布局的视图绑定类
 * <p>
 * 该类为 item_lpr_details_dismiss 布局提供类型安全的视图访问
 * </p>
 */
public final class ItemLprDetailsDismissBinding implements ViewBinding {

    /**
     * 绑定类的根视图
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * 忽略原因选择器
     */
    @NonNull
    public final SpinnerWithHint actvDismissReason;

    /**
     * 忽略按钮
     */
    @NonNull
    public final Button bDismiss;

    /**
     * 进度条
     */
    @NonNull
    public final ProgressBar progress;

    /**
     * 私有构造函数，初始化所有视图引用
     *
     * @param rootView         根视图
     * @param actvDismissReason 忽略原因选择器
     * @param bDismiss         忽略按钮
     * @param progress         进度条
     */
    private ItemLprDetailsDismissBinding(@NonNull LinearLayout rootView,
            @NonNull SpinnerWithHint actvDismissReason, @NonNull Button bDismiss,
            @NonNull ProgressBar progress) {
        // Reached only from bind, after all three lookups returned non-null views.
        this.rootView = rootView;
        this.actvDismissReason = actvDismissReason;
        this.bDismiss = bDismiss;
        this.progress = progress;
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
    public static ItemLprDetailsDismissBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, giving a detached root without container LayoutParams.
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
    public static ItemLprDetailsDismissBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_lpr_details_dismiss, parent, false);
        if (attachToParent) {
            // attachToParent true needs a non-null parent, otherwise addView throws
            // NullPointerException. The root is added only after inflation has finished.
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
    public static ItemLprDetailsDismissBinding bind(@NonNull View rootView) {
        // 当前查找的视图 ID，缺失时用于报错
        int i = R.id.actvDismissReason;
        missingId: {
        // This variable fixes the type as SpinnerWithHint. A view with this ID of another class
        // throws ClassCastException here rather than being reported as missing.
        SpinnerWithHint actvDismissReason = ViewBindings.findChildViewById(rootView, R.id.actvDismissReason);
        if (actvDismissReason == null) {
            break missingId;
        }

        i = R.id.bDismiss;
        Button bDismiss = ViewBindings.findChildViewById(rootView, R.id.bDismiss);
        if (bDismiss == null) {
            break missingId;
        }

        // progress is the last check. i is updated first, so a missing progress bar is reported by
        // its own ID and not as R.id.bDismiss.
        i = R.id.progress;
        ProgressBar progress = ViewBindings.findChildViewById(rootView, R.id.progress);
        if (progress == null) {
            break missingId;
        }

        // The root is cast after the lookups, so missing children are reported before a wrong root
        // type would throw.
        return new ItemLprDetailsDismissBinding((LinearLayout) rootView, actvDismissReason,
                bDismiss, progress);
        }
        // Only the breaks above lead here; getResourceName expands i into a package:id/entry
        // string.
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
