/*
 * Response callback variant that adds a hook receiving the result as a list of strings.
 */
package app.net.callback;

import java.util.ArrayList;

public abstract class ListCallback extends ResponseCallback{
    public abstract void onSuccessList(ArrayList<String> response);
}
