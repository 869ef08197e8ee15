/*
 * Carries one page of sharing material: materials_list holds the items and page_info the paging
 * data. Each MaterialsListBean keeps three separate image slots and a text body rather than a
 * list, so code showing an item checks each slot on its own.
 */
package com.telvero.breadcar.bean;

import java.util.List;

/**
 * One page of promotion materials (lanmei_materials).
 */
public class SharedMaterialBean {

    private List<MaterialsListBean> materials_list;
    private PageInfoBean page_info;

    public List<MaterialsListBean> getMaterials_list() {
        return materials_list;
    }

    public void setMaterials_list(List<MaterialsListBean> materials_list) {
        this.materials_list = materials_list;
    }

    public PageInfoBean getPage_info() {
        return page_info;
    }

    public void setPage_info(PageInfoBean page_info) {
        this.page_info = page_info;
    }

    /**
     * Up to three images (empty when absent) and the text shared with them.
     */
    public static class MaterialsListBean {
        /**
         * The slots are independent fields, and nothing here keeps them filled in order, so
         * image_2 may be set while image_1 is not.
         */
        private String image_1;
        private String image_2;
        private String image_3;
        private String content;

        public String getImage_1() {
            return image_1;
        }

        public void setImage_1(String image_1) {
            this.image_1 = image_1;
        }

        public String getImage_2() {
            return image_2;
        }

        public void setImage_2(String image_2) {
            this.image_2 = image_2;
        }

        public String getImage_3() {
            return image_3;
        }

        public void setImage_3(String image_3) {
            this.image_3 = image_3;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
