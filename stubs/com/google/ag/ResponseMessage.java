// Stand-in for the protocol-buffer runtime: a message received as a response.
package com.google.ag;

public interface ResponseMessage extends df {
}
