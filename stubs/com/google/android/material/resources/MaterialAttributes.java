// Stand-in for material's MaterialAttributes (no served material exposes it to R$string).
package com.google.android.material.resources;

import android.content.Context;
import android.util.TypedValue;

public class MaterialAttributes {

    // Null when the theme does not define the attribute.
    public static TypedValue resolve(Context context, int attributeResId) {
        TypedValue value = new TypedValue();
        return context.getTheme().resolveAttribute(attributeResId, value, true) ? value : null;
    }

    public static TypedValue resolveTypedValueOrThrow(Context context, String componentName, int attributeResId) {
        TypedValue value = resolve(context, attributeResId);
        if (value == null) {
            throw new IllegalArgumentException(componentName + " requires theme attribute 0x" + Integer.toHexString(attributeResId));
        }
        return value;
    }
}
