// Stand-in for Kuaishou's ad SDK config (not rebuilt): its text lists what was set.
package com.kwai.monitor.log;

import android.content.Context;

public class TurboConfig {

	final StringBuilder text = new StringBuilder();

	public static class TurboConfigBuilder {

		private final TurboConfig config = new TurboConfig();

		/**
		 * The context is ignored in this stub, unlike Kuaishou's builder, which keeps it in the
		 * config.
		 */
		public static TurboConfigBuilder create(Context context) {
			return new TurboConfigBuilder();
		}

		private TurboConfigBuilder set(String name, Object value) {
			config.text.append(name).append('=').append(value).append(' ');
			return this;
		}

		public TurboConfigBuilder setAppId(String appId) {
			return set("appId", appId);
		}

		public TurboConfigBuilder setAppName(String appName) {
			return set("appName", appName);
		}

		public TurboConfigBuilder setAppChannel(String appChannel) {
			return set("appChannel", appChannel);
		}

		public TurboConfigBuilder setEnableDebug(boolean debug) {
			return set("debug", debug);
		}

		public TurboConfig build() {
			return config;
		}
	}
}
