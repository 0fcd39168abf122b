/*
 * Records an anti-piracy check's result on the extension it was given. Only the response "legit"
 * marks it valid and calls its verified hook; any other response or an error marks it invalid.
 */
package com.cynetro.adcolonyext;

import com.cynetro.antipiracy.AntiPiracy.OnResponseListener;

class ExtensionResponseHandler implements OnResponseListener {

	final AdColonyExt extension;
	ExtensionResponseHandler (AdColonyExt Extension) {
		extension = Extension;
	}
	
	@Override
	public void onResult(String response) {
		if ("legit".equals(response)) {
			// valid response
			extension.extensionValid = true;
			// The flag is set first, so code run by the hook already sees the extension as valid.
			extension.ExtensionVerified();
        } else { 
        	// invalid response
        	extension.extensionValid = false;
        }

	}

	@Override
	public void onError(String message) {
		extension.extensionValid = false;
	}
}
