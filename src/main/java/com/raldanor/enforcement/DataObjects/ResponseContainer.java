/*
 * Wraps a result with its source, Online (1) or Offline (2); Success starts false and the
 * constructor leaves it for the caller to set.
 */
package com.raldanor.enforcement.DataObjects;

public class ResponseContainer<T>{

    public static int Online = 1;
    public static int Offline = 2;

    public int Source;

    public boolean Success = false;

    public T Data;

    public ResponseContainer(int source, T data){
        Source = source;
        Data = data;
    }
}
