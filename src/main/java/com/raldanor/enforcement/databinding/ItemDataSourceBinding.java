/*
 * Gives typed access to the item_data_source layout: a LinearLayout root holding two ImageViews
 * and a TextView. inflate creates the view tree and hands it to bind, which casts the root, finds
 * each child by ID in order and throws with the ID of the first one missing. containerDataSource
 * and getRoot refer to the same root view.
 */
package com.raldanor.enforcement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldanor.enforcement.R;

/**
 * item_data_source 布局的视图绑定类
 * <p>
 * 该类为 item_data_source 布局提供类型安全的视图访问
 * </p>
 */
public final class ItemDataSourceBinding implements ViewBinding {

    /**
     * 绑定类的根视图
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * 数据源容器（即根视图）
     */
    @NonNull
    public final LinearLayout containerDataSource;

    /**
     * 数据图标图片视图
     */
    @NonNull
    public final ImageView imgDataIcon;

    /**
     * 数据待定图标图片视图
     */
    @NonNull
    public final ImageView imgDataPendingIcon;

    /**
     * 数据状态文本视图
     */
    @NonNull
    public final TextView txtDataStatus;

    /**
     * 私有构造函数，初始化所有视图引用
     *
     * @param rootView          根视图
     * @param containerDataSource 数据源容器
     * @param imgDataIcon        数据图标图片
     * @param imgDataPendingIcon 数据待定图标
     * @param txtDataStatus       数据状态文本
     */
    private ItemDataSourceBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout containerDataSource, @NonNull ImageView imgDataIcon,
            @NonNull ImageView imgDataPendingIcon, @NonNull TextView txtDataStatus) {
        // When built by bind, the only caller, rootView and containerDataSource are the same
        // object.
        this.rootView = rootView;
        this.containerDataSource = containerDataSource;
        this.imgDataIcon = imgDataIcon;
        this.imgDataPendingIcon = imgDataPendingIcon;
        this.txtDataStatus = txtDataStatus;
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
    public static ItemDataSourceBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the returned root has no parent and carries no LayoutParams until it
        // is added to a container.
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
    public static ItemDataSourceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the optional addView below is the only attach
        // path. bind still runs afterwards and may throw after the view is already attached.
        View root = inflater.inflate(R.layout.item_data_source, parent, false);
        if (attachToParent) {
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
    public static ItemDataSourceBinding bind(@NonNull View rootView) {
        // Casting first means a root that is not a LinearLayout throws ClassCastException before
        // any ID lookup.
        LinearLayout containerDataSource = (LinearLayout) rootView;

        // 当前查找的视图 ID，缺失时用于报错
        int i = R.id.imgDataIcon;
        missingId: {
        ImageView imgDataIcon = ViewBindings.findChildViewById(rootView, R.id.imgDataIcon);
        if (imgDataIcon == null) {
            break missingId;
        }

        i = R.id.imgDataPendingIcon;
        ImageView imgDataPendingIcon = ViewBindings.findChildViewById(rootView, R.id.imgDataPendingIcon);
        if (imgDataPendingIcon == null) {
            break missingId;
        }

        // The ID is recorded before each lookup. If both icons exist but txtDataStatus is absent,
        // i ends as R.id.txtDataStatus and that name is reported.
        i = R.id.txtDataStatus;
        TextView txtDataStatus = ViewBindings.findChildViewById(rootView, R.id.txtDataStatus);
        if (txtDataStatus == null) {
            break missingId;
        }

        return new ItemDataSourceBinding((LinearLayout) rootView, containerDataSource, imgDataIcon,
                imgDataPendingIcon, txtDataStatus);
        }
        // This is reached only through a break; getResourceName turns i into a readable
        // package:id/entry name.
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
