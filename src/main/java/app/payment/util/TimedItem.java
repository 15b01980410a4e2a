/*
 * Abstract base for timed entries. It holds a count, a time in milliseconds and a limit, all set
 * together in the constructor. Subclasses implement onStart and onTick as the timer callbacks.
 */
package app.payment.util;

/**
 * 描述: 计时项目基类
 * <p>
 * 职责:
 * <ul>
 *   <li>管理计时器项目属性</li>
 *   <li>定义抽象方法供子类实现</li>
 * </ul>
 */
public abstract class TimedItem {
    public long timeMillis;
    public int count;
    public int limit;
    
    /**
     * The argument order (count, timeMillis, limit) differs from the field order. Callers passing
     * a time as the first argument would store it as the count.
     */
    public TimedItem(int count, long timeMillis, int limit) {
        this.timeMillis = timeMillis;
        this.count = count;
        this.limit = limit;
    }
    
    public long getTimeMillis() {
        return timeMillis;
    }
    
    public void setTimeMillis(long timeMillis) {
        this.timeMillis = timeMillis;
    }
    
    public int getLimit() {
        return limit;
    }
    
    public int getCount() {
        return count;
    }
    
    /**
     * 计时开始回调
     */
    public abstract void onStart();
    
    /**
     * 计时触发回调
     *
     * @param time 当前计时时间
     */
    public abstract void onTick(long time);
}
