// What Glide's annotation processor would generate for this app (written by hand, see
// com.syrator.garylianglib.config.GlideApp). Glide finds this class by name, by reflection.
package com.bumptech.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.Set;

/**
 * Generated code, do not modify. The app has no AppGlideModule of its own: options and
 * components stay Glide's defaults, and the only thing this adds is the request manager factory
 * that makes {@code Glide.with(...)} return GlideRequests.
 */
@SuppressWarnings("deprecation")
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
  public GeneratedAppGlideModuleImpl(Context context) {
  }

  @Override
  public boolean isManifestParsingEnabled() {
    return false;
  }

  @Override
  @NonNull
  public Set<Class<?>> getExcludedModuleClasses() {
    return Collections.emptySet();
  }

  @Override
  @NonNull
  GeneratedRequestManagerFactory getRequestManagerFactory() {
    return new GeneratedRequestManagerFactory();
  }
}
