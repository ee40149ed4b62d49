/*
 * Describes a view that can be expanded, collapsed and animated, with a Kotlin function listener
 * that receives the collapsible. A nested helper supplies default-argument forms in which bit 0 of
 * the mask means the argument was omitted, so the default is used instead.
 */
package torvaza;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.Nullable;

/**
 * 可折叠接口
 */
public interface Collapsible {
    /**
     * 展开
     */
    void expand();
    
    /**
     * 折叠
     */
    void collapse();
    
    /**
     * 设置展开状态
     */
    void setExpanded(boolean expanded);
    
    /**
     * 设置展开监听
     */
    void setOnToggleListener(@Nullable Function1<? super Collapsible, Unit> listener);
    
    /**
     * 设置动画
     */
    void setAnimated(boolean animated);
                
    /**
     * 默认参数的辅助方法
     */
    final class DefaultImpls {
        /**
         * Example: mask 1 calls setExpanded(false) whatever expanded holds, while mask 0 passes
         * expanded through; a non-null marker throws.
         */
        public static void setExpanded$default(Collapsible collapsible, boolean expanded, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException(app.crypto.StringCodec.decode(new byte[]{}, new byte[]{}));
            } else collapsible.setExpanded((mask & 1) != 0 ? false : expanded);
        }
        /**
         * Same scheme: with bit 0 set the listener is cleared to null.
         */
        public static void setOnToggleListener$default(Collapsible collapsible, Function1 listener, int mask, Object marker) {
            if(marker != null) {
                throw new UnsupportedOperationException(app.crypto.StringCodec.decode(new byte[]{}, new byte[]{}));
            } else collapsible.setOnToggleListener((mask & 1) != 0 ? null : listener);
        }
    }
}
