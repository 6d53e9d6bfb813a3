// Stand-in for the uni-app host's Weex annotation: marks a module method that page scripts call.
package com.taobao.weex.annotation;

/**
 * Weex's own annotation is kept at runtime and has uiThread and alias elements. This one has
 * neither.
 */
public @interface JSMethod {
}
