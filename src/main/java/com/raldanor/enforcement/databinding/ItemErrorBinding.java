package com.raldanor.enforcement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.raldanor.enforcement.R;

import java.util.Objects;

/**
 * item_error 布局的视图绑定类
 * <p>
 * 该类为 item_error 布局提供类型安全的视图访问
 * </p>
 */
public final class ItemErrorBinding implements ViewBinding {

    /**
     * 绑定类的根视图
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * 私有构造函数，初始化根视图
     *
     * @param rootView 根视图
     */
    private ItemErrorBinding(@NonNull ConstraintLayout rootView) {
        // This layout binds no child views, so the root is the only reference held.
        this.rootView = rootView;
    }

    /**
     * 获取根视图
     *
     * @return 根视图 ConstraintLayout 实例
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * 从布局文件膨胀新的实例
     *
     * @param inflater LayoutInflater 实例
     * @return 绑定对象实例
     */
    @NonNull
    public static ItemErrorBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static ItemErrorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false returns the root itself, with layout parameters taken from the parent when
        // one is given.
        View root = inflater.inflate(R.layout.item_error, parent, false);
        if (attachToParent) {
            // attachToParent set to true needs a non-null parent, or addView throws.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * 将视图树绑定到布局
     *
     * @param rootView 布局根视图
     * @return 绑定对象实例
     * @throws NullPointerException 如果 rootView 为 null
     */
    @NonNull
    public static ItemErrorBinding bind(@NonNull View rootView) {
        // 该布局没有需要绑定的子视图，只检查根视图
        Objects.requireNonNull(rootView, "rootView");
        // Casting null would not throw. The null check above is what keeps getRoot() from
        // returning null. A root that is not a ConstraintLayout fails here with
        // ClassCastException.
        return new ItemErrorBinding((ConstraintLayout) rootView);
    }
}
