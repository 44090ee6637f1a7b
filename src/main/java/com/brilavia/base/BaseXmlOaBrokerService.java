/*
 * Generic base for services that turn a request of type T into XML, POST it over HTTP or HTTPS,
 * and turn the reply text into a result of type E. Subclasses supply convertToXml and
 * extractResult, and sendRequest chains convertToXml, httpPost and extractResult. Network failures
 * and empty or "Exception…" replies surface as CommException. Each post builds and shuts down its
 * own client, and the latest HttpPost stays reachable through getHttpRequest.
 */
package com.brilavia.base;

import com.brilavia.tools.log.LogUtil;

import java.net.MalformedURLException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.Locale;

import javax.net.ssl.SSLException;
import javax.net.ssl.SSLPeerUnverifiedException;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.HttpVersion;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.conn.ClientConnectionManager;
import org.apache.http.conn.ConnectTimeoutException;
import org.apache.http.conn.scheme.PlainSocketFactory;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.tsccm.ThreadSafeClientConnManager;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.params.HttpProtocolParams;
import org.apache.http.protocol.HTTP;
import org.apache.http.util.EntityUtils;

/**
 *基础Service类
 *
 */
public abstract class BaseXmlOaBrokerService<T, E> {
	private final static String TAG = "BaseXmlOaBrokerService";
	public static final String CLIENT_KET_PASSWORD = "<client-key-password>";
	
	/**
	 * 交易请求到网关，并处理返回结果
	 * @param request
	 * @param request_url
	 * @return
	 */
	protected E sendRequest(T request, String request_url) throws CommException {
		E result = null;
		String sendXML = convertToXml(request);
		// 访问网关
		String response = httpPost(sendXML, request_url);
		LogUtil.d(TAG, "response: " + response);
		// null arrives here when the HTTP status is not 200, so a status such as 500 produces the
		// "empty reply" exception.
		if (response == null || response.equals(""))
			throw new CommException("接口返回为空");
		else{
			// A body beginning with "Exception" is treated as a server error, and its whole text
			// becomes the exception message.
			if(response.startsWith("Exception")) throw new CommException(response);
			else result = extractResult(response);
				
		}
		return result;
	}

	protected abstract String convertToXml(T request);
	
	protected abstract E extractResult(String response) throws CommException;

	private String httpPost(String xmlStr, String request_url) throws CommException {
		String strResult = null;
		HttpClient httpclient = null;
		try {
			SSLSocketFactory sf = SSLSocketFactory.getSocketFactory();
			sf.setHostnameVerifier(SSLSocketFactory.BROWSER_COMPATIBLE_HOSTNAME_VERIFIER);

			HttpParams params = new BasicHttpParams();
			// Connect and read each time out after 60 s. The resulting timeout exceptions map to
			// the timeout message below.
			HttpConnectionParams.setConnectionTimeout(params, 60*1000);
			HttpConnectionParams.setSoTimeout(params, 60*1000);
			HttpProtocolParams.setVersion(params, HttpVersion.HTTP_1_1);
			HttpProtocolParams.setContentCharset(params, HTTP.UTF_8);
			
			int defaultPort = -1;
			try {
				URL url = new URL(request_url);
				// URLs without an explicit port report -1, which Scheme rejects
				defaultPort = url.getPort() == -1 ? 443 : url.getPort();
			} catch (MalformedURLException e) {
				e.printStackTrace();
			}
			SchemeRegistry schReg = new SchemeRegistry();
			schReg.register(new Scheme("http", PlainSocketFactory.getSocketFactory(), 80));
			schReg.register(new Scheme("https", sf, defaultPort));

			// A new connection manager is created per call and shut down in finally, so
			// connections are never reused across calls.
			ClientConnectionManager conMgr = new ThreadSafeClientConnManager(params, schReg);
			httpclient = new DefaultHttpClient(conMgr, params);

			// The request is stored in the field before execute, so getHttpRequest can return it
			// while execute is still blocking.
			httpRequest = new HttpPost(request_url);

			StringEntity reqEntity = new StringEntity(xmlStr, HTTP.UTF_8);

			reqEntity.setContentType("text/xml;charset=" + HTTP.UTF_8);
			// The body is sent with chunked transfer encoding instead of a Content-Length header.
			reqEntity.setChunked(true);
			
			httpRequest.setEntity(reqEntity);

			HttpResponse response = httpclient.execute(httpRequest);
			response.setLocale(Locale.CHINA);
			int resultCode = response.getStatusLine().getStatusCode();
			// EntityUtils decodes with the response's declared charset, or ISO-8859-1 when none is
			// declared.
			if (resultCode == HttpStatus.SC_OK) {
				HttpEntity entity = response.getEntity();
				strResult = EntityUtils.toString(entity);
			}
		} catch (ConnectTimeoutException e) {
			LogUtil.e(TAG, e.getMessage(), e);
			throw new CommException("连接超时，请稍后重新尝试", e);
		} catch (SocketTimeoutException e) {
			LogUtil.e(TAG, e.getMessage(), e);
			throw new CommException("连接超时，请稍后重新尝试", e);
		} catch (UnknownHostException e) {
			LogUtil.e(TAG, e.getMessage(), e);
			throw new CommException("网络连接错误，请稍候重新尝试", e);
		} catch (SocketException e) {
			LogUtil.e(TAG, e.getMessage(), e);
			throw new CommException("网络连接错误，请稍候重新尝试", e);
		} catch (ClientProtocolException e) {
			LogUtil.e(TAG, e.getMessage(), e);
			throw new CommException("网络连接错误，请稍候重新尝试", e);
		} catch (SSLPeerUnverifiedException e) {
			LogUtil.e(TAG, e.getMessage(), e);
			throw new CommException("网络连接错误，请稍候重新尝试", e);
		} catch (SSLException e) {
			LogUtil.e(TAG, e.getMessage(), e);
			throw new CommException("网络连接错误，请稍候重新尝试", e);
		} catch (Exception e) {
			LogUtil.e(TAG, e.getMessage(), e);
			throw new CommException("网络连接错误，请稍候重新尝试", e);
		} finally{
			// Runs on success and on every failure, releasing the manager's sockets.
			if(httpclient != null) {
				httpclient.getConnectionManager().shutdown();
				httpclient = null;
			}
		}
		return strResult;

		
	}// end http method

	/**
	 * Holds the most recent request; each httpPost call replaces it, and it is not cleared
	 * afterwards.
	 */
	private HttpPost httpRequest;
	
	public HttpPost getHttpRequest(){
		return httpRequest;
	}
	
}
