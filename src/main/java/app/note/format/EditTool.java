package app.note.format;

import android.content.Context;
import android.view.View;

import com.dl.day.note.ui.view.aawmview.WMEditText;

import java.util.List;

/**
 * Base class for toolbar format tools. It holds the bound editor, the button view and the active
 * flag.
 */
public abstract class EditTool {
    public View view;
    public boolean active = false;
    public WMEditText editText;
    public ToolCallback listener;

    /**
     * 获取当前绑定的编辑文本
     * @return 编辑框
     */
    public WMEditText getEditText() {
        return editText;
    }

    /**
     * 判断工具是否激活
     * @return 是否激活
     */
    public boolean isActive() {
        return active;
    }

    /**
     * 创建工具按钮
     */
    public abstract List<View> createViews(Context context);

    /**
     * 选区格式化
     */
    public abstract void applyFormat(int start, int end);

    /**
     * 重置状态
     */
    public void reset(){}

    /**
     * 通知监听器工具状态变化
     */
    public void notifyListener() {
        // This callback always sends false; use notifyListenerState to pass a chosen value.
        if (listener != null) listener.onStateChanged(false);
    }

    /**
     * 直接通知监听器状态
     * @param state 状态
     */
    public void notifyListenerState(boolean state) {
        if (listener != null) listener.onStateChanged(state);
    }

    /**
     * 更新工具状态
     * @param start 起始位置
     * @param end   结束位置
     */
    public abstract void updateState(int start, int end);

    /**
     * 刷新工具图标（选中/未选中）
     */
    public abstract void refreshIcon();

    /**
     * 设置监听器
     * @param listener 监听器
     * @return 当前工具
     */
    public EditTool setListener(ToolCallback listener) {
        this.listener = listener;
        return this;
    }

    /**
     * 设置编辑框
     * @param editText 编辑框
     */
    public void setEditText(WMEditText editText) {
        this.editText = editText;
    }

    /**
     * 设置激活状态
     * @param active 是否激活
     */
    public void setActive(boolean active) {
        // view must already be set by createViews, or invalidate throws a NullPointerException.
        this.active = active;
        refreshIcon();
        this.view.invalidate();
    }

    /**
     * 工具回调接口
     */
    public interface ToolCallback {
        void onStateChanged(boolean boo);
    }
}
