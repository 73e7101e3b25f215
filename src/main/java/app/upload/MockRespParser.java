package app.upload;

/**
 * Reads the Alipay answer.
 */
public class MockRespParser {
}
