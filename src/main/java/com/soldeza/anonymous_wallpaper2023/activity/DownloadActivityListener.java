/*
 * Implements DownloadAdapter's listener interface without adding any behaviour of its own.
 */
package com.soldeza.anonymous_wallpaper2023.activity;

import com.soldeza.anonymous_wallpaper2023.adpter.DownloadAdapter;

public final class DownloadActivityListener implements DownloadAdapter.MyDownloadAdapterListener {
}
