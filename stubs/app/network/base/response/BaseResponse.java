// Stand-in for the JetpackMvvm-style base library (renamed app.network.base.response, JitPack only, not on Maven Central): the members this app calls, written from its callers.
package app.network.base.response;

/** A server reply that wraps its data with a code and a message; isSucces tells whether the data is usable. */
public abstract class BaseResponse<T> {
    public abstract boolean isSucces();

    public abstract int getResponseCode();

    public abstract T getResponseData();

    public abstract String getResponseMsg();
}
