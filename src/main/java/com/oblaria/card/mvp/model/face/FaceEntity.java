package com.oblaria.card.mvp.model.face;

import java.io.Serializable;

/**
 * FaceService.cus 返回列表的元素；接口未读取其中任何字段。
 */
public class FaceEntity implements Serializable {
}
