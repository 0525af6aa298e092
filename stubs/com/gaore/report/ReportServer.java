// Stand-in for the report server (not rebuilt), on 127.0.0.1: it answers a pay report with that
// order, code 1, virtual when virtualDelay (ms) is above 0, and a virtual report with code 0.
package com.gaore.report;

import android.util.Log;

import com.sun.net.httpserver.HttpServer;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.net.InetSocketAddress;

public class ReportServer {

	private final HttpServer server;

	public ReportServer(long virtualDelay) throws IOException {
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			String path = exchange.getRequestURI().getPath();
			JSONObject res = new JSONObject();
			try {
				JSONObject req = new JSONObject(new String(exchange.getRequestBody().readAllBytes(), "UTF-8"));
				Log.i("ReportServer", path + " " + req);
				if (path.equals("/pay_report")) {
					res.put("code", 1).put("msg", "reported " + req.getString("order_id"))
							.put("order_id", req.getString("order_id")).put("pay_amount", req.getInt("amount"))
							.put("is_virtual_report", virtualDelay > 0 ? 1 : 0).put("next_request_time", virtualDelay);
				} else if (path.equals("/virtual_report")) {
					res.put("code", 0).put("msg", "no virtual report pending").put("is_virtual_report", 0);
				}
			} catch (JSONException e) {
				throw new IOException(e);
			}
			byte[] out = res.toString().getBytes("UTF-8");
			exchange.sendResponseHeaders(res.length() == 0 ? 404 : 200, out.length);
			exchange.getResponseBody().write(out);
			exchange.close();
		});
		server.start();
	}

	public String getUrl() {
		return "http://127.0.0.1:" + server.getAddress().getPort();
	}

	public void stop() {
		server.stop(0);
	}
}
