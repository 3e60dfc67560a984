/*
 * Builds EGL rendering contexts, choosing between the 1.4 and 1.0 implementations. The no-argument
 * and shared-context overloads delegate to the two-argument version with the plain config. The
 * config-only overload always builds a 1.0 context that shares nothing.
 */
package app.rtc;

import com.superrtc.EglBase;
import com.superrtc.EglBase10;
import com.superrtc.EglBase14;

public final class EglBaseFactory {
    /**
     * 创建默认配置的EGL渲染环境。
     */
    public static EglBase createEglBase() {
        return createEglBase(null, EglBase.CONFIG_PLAIN);
    }

    /** 创建默认配置的EGL渲染环境。
     * 支持EGL 1.0或1.4中指定。如果传空，使用默认共享环境。
     */
    public static EglBase createEglBase(EglBase.Context sharedContext) {
        return createEglBase(sharedContext, EglBase.CONFIG_PLAIN);
    }
    /**
     * 创建EGL渲染环境。
     * 支持EGL 1.0或1.4中指定。如果参数类型不匹配，抛出运行异常。
     * null表示使用默认共享环境
     */
    public static EglBase createEglBase(EglBase.Context sharedContext, int[] configAttributes) {
        // With a null shared context, the 1.4 class is chosen whenever it is supported. A shared
        // context that is not a 1.4 context always takes the 1.0 branch.
        return (EglBase14.isEGL14Supported()
                && (sharedContext == null || sharedContext instanceof EglBase14.Context))
                ? new EglBase14((EglBase14.Context) sharedContext, configAttributes)
                : new EglBase10((EglBase10.Context) sharedContext, configAttributes);
    }

    /**
     * 创建不共享上下文的EGL 1.0渲染环境。
     */
    public static EglBase createEglBase(int[] configAttributes) {
        return new EglBase10(null, configAttributes);
    }

}
