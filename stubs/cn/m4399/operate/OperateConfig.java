// Stand-in for the game platform SDK's settings. Only the game key is kept.
package cn.m4399.operate;

import android.content.Context;

public class OperateConfig {
    String gameKey;

    public static class Builder {
        private final OperateConfig config = new OperateConfig();

        public Builder(Context context) {
        }

        public Builder setGameKey(String gameKey) {
            config.gameKey = gameKey;
            return this;
        }

        public Builder setOrientation(int orientation) {
            return this;
        }

        public Builder compatNotch(boolean compatNotch) {
            return this;
        }

        public OperateConfig build() {
            return config;
        }
    }
}
