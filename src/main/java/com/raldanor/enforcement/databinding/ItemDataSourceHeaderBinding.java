/*
 * Gives typed access to the item_data_source_header layout, whose LinearLayout root holds one
 * required LinearLayout child, lstVehicleHistoryWarnings. inflate builds the tree and passes it to
 * bind, which finds the child by ID and either constructs the binding or throws a
 * NullPointerException naming the missing ID.
 */
package com.raldanor.enforcement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldanor.enforcement.R;

/**
 * item_data_source_header 布局的视图绑定类
 * <p>
 * 该类为 item_data_source_header 布局提供类型安全的视图访问
 * </p>
 */
public final class ItemDataSourceHeaderBinding implements ViewBinding {

    /**
     * 绑定类的根视图
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * 车辆历史警告列表容器
     */
    @NonNull
    public final LinearLayout lstVehicleHistoryWarnings;

    /**
     * 私有构造函数，初始化所有视图引用
     *
     * @param rootView                根视图
     * @param lstVehicleHistoryWarnings 车辆历史警告列表
     */
    private ItemDataSourceHeaderBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout lstVehicleHistoryWarnings) {
        // Called only from bind once the child lookup has succeeded.
        this.rootView = rootView;
        this.lstVehicleHistoryWarnings = lstVehicleHistoryWarnings;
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
    public static ItemDataSourceHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attach, so the returned root is detached and has no
        // LayoutParams from a container.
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
    public static ItemDataSourceHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_data_source_header, parent, false);
        if (attachToParent) {
            // Adding by hand after inflating with attachToRoot false keeps the returned root the
            // layout's own root view, not parent. A null parent here throws NullPointerException.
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
    public static ItemDataSourceHeaderBinding bind(@NonNull View rootView) {
        // 当前查找的视图 ID，缺失时用于报错
        int i = R.id.lstVehicleHistoryWarnings;
        missingId: {
        // The lookup returns null if the ID is absent under rootView. A view with that ID of
        // another type instead throws ClassCastException at this assignment.
        LinearLayout lstVehicleHistoryWarnings = ViewBindings.findChildViewById(rootView, R.id.lstVehicleHistoryWarnings);
        if (lstVehicleHistoryWarnings == null) {
            break missingId;
        }

        return new ItemDataSourceHeaderBinding((LinearLayout) rootView, lstVehicleHistoryWarnings);
        }
        // Only the break leads here, so i still holds R.id.lstVehicleHistoryWarnings.
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
