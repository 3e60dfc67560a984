// Stand-in for bertsir zBarLibary (not served on Maven Central): scanner settings built with
// Builder; the stand-in scan screen (QRActivity) uses the title settings.
package cn.bertsir.zbar;

import java.io.Serializable;

public class QrConfig implements Serializable {

    private static final long serialVersionUID = 1L;

    boolean showDes;
    boolean showLight;
    boolean showTitle = true;
    boolean showAlbum;
    boolean needCrop;
    int cornerColor;
    int lineColor;
    int lineSpeed;
    int scanType;
    int scanViewType;
    int customBarcodeFormat;
    boolean playSound;
    boolean onlyCenter;
    String titleText = "扫码";
    int titleBackgroundColor;
    int titleTextColor;
    boolean showZoom;
    boolean autoZoom;
    boolean fingerZoom;
    boolean doubleEngine;
    int screenOrientation;
    String openAlbumText;
    boolean looperScan;
    int looperWaitTime;
    int scanLineStyle;

    QrConfig() {
    }

    public static class Builder {

        private final QrConfig config = new QrConfig();

        public Builder() {
        }

        public Builder setShowDes(boolean value) {
            config.showDes = value;
            return this;
        }

        public Builder setShowLight(boolean value) {
            config.showLight = value;
            return this;
        }

        public Builder setShowTitle(boolean value) {
            config.showTitle = value;
            return this;
        }

        public Builder setShowAlbum(boolean value) {
            config.showAlbum = value;
            return this;
        }

        public Builder setNeedCrop(boolean value) {
            config.needCrop = value;
            return this;
        }

        public Builder setCornerColor(int value) {
            config.cornerColor = value;
            return this;
        }

        public Builder setLineColor(int value) {
            config.lineColor = value;
            return this;
        }

        public Builder setLineSpeed(int value) {
            config.lineSpeed = value;
            return this;
        }

        public Builder setScanType(int value) {
            config.scanType = value;
            return this;
        }

        public Builder setScanViewType(int value) {
            config.scanViewType = value;
            return this;
        }

        public Builder setCustombarcodeformat(int value) {
            config.customBarcodeFormat = value;
            return this;
        }

        public Builder setPlaySound(boolean value) {
            config.playSound = value;
            return this;
        }

        public Builder setIsOnlyCenter(boolean value) {
            config.onlyCenter = value;
            return this;
        }

        public Builder setTitleText(String value) {
            config.titleText = value;
            return this;
        }

        public Builder setTitleBackgroudColor(int value) {
            config.titleBackgroundColor = value;
            return this;
        }

        public Builder setTitleTextColor(int value) {
            config.titleTextColor = value;
            return this;
        }

        public Builder setShowZoom(boolean value) {
            config.showZoom = value;
            return this;
        }

        public Builder setAutoZoom(boolean value) {
            config.autoZoom = value;
            return this;
        }

        public Builder setFingerZoom(boolean value) {
            config.fingerZoom = value;
            return this;
        }

        public Builder setDoubleEngine(boolean value) {
            config.doubleEngine = value;
            return this;
        }

        public Builder setScreenOrientation(int value) {
            config.screenOrientation = value;
            return this;
        }

        public Builder setOpenAlbumText(String value) {
            config.openAlbumText = value;
            return this;
        }

        public Builder setLooperScan(boolean value) {
            config.looperScan = value;
            return this;
        }

        public Builder setLooperWaitTime(int value) {
            config.looperWaitTime = value;
            return this;
        }

        public Builder setScanLineStyle(int value) {
            config.scanLineStyle = value;
            return this;
        }

        public QrConfig create() {
            return config;
        }
    }
}
