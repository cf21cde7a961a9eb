/*
 * Carries a web service failure with its number, message, raw response and posted data; the
 * constructor does not set TimeOut, so it defaults to false.
 */
package com.raldanor.enforcement.DataObjects;

import java.io.Serializable;

public class WebServiceError implements Serializable{

	private static final long serialVersionUID = -2374393580636494393L;
	public int ErrorNumber;
	public String ErrorMessage;
	public String FullResponse;
	public String POSTdata;
	public boolean TimeOut;
	
	public WebServiceError(int errorNum, String errorMessage, String fullResponse, String POSTdata){
		ErrorNumber = errorNum;
		ErrorMessage = errorMessage;
		FullResponse = fullResponse;
		this.POSTdata = POSTdata;
	}

    /**
     * Returns true for every instance.
     */
    public boolean IsError(){
        return true;
    }
}
