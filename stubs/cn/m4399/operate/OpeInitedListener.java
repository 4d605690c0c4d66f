// Stand-in for the game platform SDK's init listener.
package cn.m4399.operate;

public interface OpeInitedListener {
    void onInitFinished();
}
