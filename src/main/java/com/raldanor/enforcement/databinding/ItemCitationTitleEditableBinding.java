/*
 * Gives typed access to the item_citation_title_editable layout: a LinearLayout root with three
 * TextViews. Both inflate overloads end in bind, which looks up each child by ID in a fixed order
 * and either builds the binding or throws, naming the first missing ID. getRoot and pendingHeader
 * return the same LinearLayout object.
 */
package com.raldanor.enforcement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldanor.enforcement.R;

/**
 * item_citation_title_editable 布局的视图绑定类
 * <p>
 * 该类为 item_citation_title_editable 布局提供类型安全的视图访问
 * </p>
 */
public final class ItemCitationTitleEditableBinding implements ViewBinding {

    /**
     * 绑定类的根视图
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * 编辑模式按钮
     */
    @NonNull
    public final TextView btnEditMode;

    /**
     * 标题文本视图
     */
    @NonNull
    public final TextView headerTitle;

    /**
     * 待处理头部容器（即根视图）
     */
    @NonNull
    public final LinearLayout pendingHeader;

    /**
     * 当前排序方式显示
     */
    @NonNull
    public final TextView txtCurrentSort;

    /**
     * 私有构造函数，初始化所有视图引用
     *
     * @param rootView           根视图
     * @param btnEditMode        编辑模式按钮
     * @param headerTitle        标题文本视图
     * @param pendingHeader      待处理头部容器
     * @param txtCurrentSort     当前排序显示
     */
    private ItemCitationTitleEditableBinding(@NonNull LinearLayout rootView,
            @NonNull TextView btnEditMode, @NonNull TextView headerTitle,
            @NonNull LinearLayout pendingHeader, @NonNull TextView txtCurrentSort) {
        // Only bind calls this, after every lookup has succeeded, so every argument is non-null.
        this.rootView = rootView;
        this.btnEditMode = btnEditMode;
        this.headerTitle = headerTitle;
        this.pendingHeader = pendingHeader;
        this.txtCurrentSort = txtCurrentSort;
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
    public static ItemCitationTitleEditableBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static ItemCitationTitleEditableBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with attachToRoot false lets the inflater build LayoutParams
        // for parent without adding the view. Adding happens below only on request, and
        // attachToParent true with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.item_citation_title_editable, parent, false);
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
    public static ItemCitationTitleEditableBinding bind(@NonNull View rootView) {
        // 当前查找的视图 ID，缺失时用于报错
        int i = R.id.btnEditMode;
        // Each break exits this labeled block with i naming the view that failed; reaching the
        // return means all three were found.
        missingId: {
        TextView btnEditMode = ViewBindings.findChildViewById(rootView, R.id.btnEditMode);
        if (btnEditMode == null) {
            break missingId;
        }

        // i is set before the lookup so the message is right: with btnEditMode found and
        // headerTitle missing, the exception names headerTitle.
        i = R.id.headerTitle;
        TextView headerTitle = ViewBindings.findChildViewById(rootView, R.id.headerTitle);
        if (headerTitle == null) {
            break missingId;
        }

        // This cast runs after two lookups, so a missing btnEditMode or headerTitle is reported
        // before a root that is not a LinearLayout raises ClassCastException.
        LinearLayout pendingHeader = (LinearLayout) rootView;

        i = R.id.txtCurrentSort;
        TextView txtCurrentSort = ViewBindings.findChildViewById(rootView, R.id.txtCurrentSort);
        if (txtCurrentSort == null) {
            break missingId;
        }

        return new ItemCitationTitleEditableBinding((LinearLayout) rootView, btnEditMode,
                headerTitle, pendingHeader, txtCurrentSort);
        }
        // getResourceName turns the int ID into a name of the form package:id/entry for the
        // message.
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
