package com.hg.hjf.exchange.demo;

/**
 * 这里配置基本的client调用，请自己写具体的操作
 */
public class TestClientController {

}
