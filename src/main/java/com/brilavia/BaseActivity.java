/*
 * Abstract base screen that runs network work off the UI thread and delivers results back to it.
 * request checks connectivity, then starts a thread that calls the subclass's requestContent.
 * Results reach the subclass's handlerMessage through mHandlerHttp, via sendMessage or
 * sendEmptyMessage. It also keeps one reusable waiting ProgressDialog.
 */
package com.brilavia;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

import com.brilavia.base.BaseXmlOaBrokerService;
import com.brilavia.tools.CommonUtils;
import com.brilavia.tools.FusionCode;

public abstract class BaseActivity extends Activity{
	protected MyActivityManager mActivityManager = MyActivityManager.getScreenManager();
    protected AlertDialog.Builder mMsgDialogBuilder;
    /**等待进度条*/
	protected ProgressDialog mProgressDialog;
	/**
	 * The last worker thread started by request; each call replaces it, and mAbortHandler
	 * interrupts it.
	 */
	private Thread mConnectThread;
	private BaseXmlOaBrokerService<BaseRequest, BaseResponse> mService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

	/**
     * 处理页面传过来的请求
     * @param object
     * @param methodID
     */
	public void request(final Object object, String message,final int methodID) {
        // With no network, the subclass receives FusionCode.NET_ERROE_ID in handlerMessage and no
        // thread starts.
        if(!CommonUtils.isNetAvailable(getApplicationContext())){
            sendEmptyMessage(FusionCode.NET_ERROE_ID);
        	return;
        }

		// requestContent runs on this worker thread, so subclasses should report back with
		// sendMessage instead of touching views.
		mConnectThread = new Thread(){
			public void run() {
        		requestContent(object, methodID);
			}
		};
		mConnectThread.start();
    }
	
	public void sendMessage(Message message) {
        mHandlerHttp.sendMessage(message);
    }
	
	public void sendEmptyMessage(int what) {
	        mHandlerHttp.sendEmptyMessage(what);
	}
	
    /**
     * 隐藏系统输入框
     */
    public void hideSysKeyboard() {
        if(getCurrentFocus()!=null)
        {
            ((InputMethodManager)getSystemService(getApplicationContext().INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
    
    protected void showWaitingDialog(String waitMsg) {
		// The dialog is created once and reused; showWaitingDialog("A") then showWaitingDialog("")
		// still shows A.
		if (mProgressDialog == null) {
			mProgressDialog = CommonUtils.getWaitingDialog(this, waitMsg);
		} 
		if(!TextUtils.isEmpty(waitMsg)) 
			mProgressDialog.setMessage(waitMsg);

		if (!mProgressDialog.isShowing()) {
			mProgressDialog.show();
		}
	}
	
	protected void dismissWaitingDialog(){
		if (mProgressDialog != null && mProgressDialog.isShowing()) {
			mProgressDialog.dismiss();
		}
	}
	
	protected void setWaitingDialogMsg(String msg){
		if (mProgressDialog != null && mProgressDialog.isShowing()) {
			mProgressDialog.setMessage(msg);
		}
	}

	/**
	 * 由各子类处理接口传入的方法
	 * @param object
	 * @param methodID
	 */
	public abstract void requestContent(Object object, int methodID);
	
	
	/**
	 * Built without a Looper argument, so it binds to the main thread that constructs the
	 * activity; handlerMessage runs on the UI thread.
	 */
	private Handler mHandlerHttp = new Handler()
	{
		@Override
        public void handleMessage(Message msg)
        {
            handlerMessage(msg);
        }
	};
	/**
	 * 发送请求后得到的回复
	 * @param msg
	 */
	public abstract void handlerMessage(Message msg);
	/**
	 * Checks up to 99 times, sleeping 100 ms while mService or its request is unset, then
	 * interrupts the worker and aborts the request; otherwise gives up after about 9.9 s.
	 */
	private Handler mAbortHandler = new Handler(){
		public void handleMessage(Message msg) {
			int count = 0;
			while(true){
				count ++;
				if(count>=100) break;
				if(mService == null || mService.getHttpRequest()==null){
					try {
						Thread.sleep(100);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
					continue;
				}
				if(mConnectThread != null)mConnectThread.interrupt();
				mService.getHttpRequest().abort();
				break;
			}
		};
	};
}
