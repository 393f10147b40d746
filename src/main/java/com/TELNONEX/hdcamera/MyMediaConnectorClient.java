/*
 * Scans one file path through a MediaScannerConnection and disconnects once that path's scan
 * completes. setScanner must be called before the connection is established, because
 * onMediaScannerConnected uses the scanner.
 */
package com.TELNONEX.hdcamera;

import android.media.MediaScannerConnection;
import android.net.Uri;

public class MyMediaConnectorClient implements MediaScannerConnection.MediaScannerConnectionClient{
	String filePath;
	MediaScannerConnection scanner;
	
	public MyMediaConnectorClient(String file) {
		this.filePath=file;
	}

	@Override
	public void onScanCompleted(String path, Uri uri) {

		if(path.equals(filePath))
		{
			scanner.disconnect();
		}
	}

	@Override
	public void onMediaScannerConnected() {

		scanner.scanFile(filePath, null);
	}
	
	public void setScanner(MediaScannerConnection scanner)
	{
		this.scanner=scanner;
	}
	

}
