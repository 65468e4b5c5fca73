/*
 * Listener for frames received from the device (MsgBean) and frames sent with their result
 * (SendMsgBean).
 */
package com.app.bluetoothlibrary;

public interface AllMsgListener {
    void receiveMsg(MsgBean msgBean);

    void sendMsg(SendMsgBean sendMsgBean);
}
