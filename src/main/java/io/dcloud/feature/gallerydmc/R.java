package io.dcloud.feature.gallerydmc;

public final class R {
	private R() {}

	public static final class xml {
		private xml() {}

		public static final int dcloud_gallery_file_dmc_paths = 0x7f0f0001;
	}

	public static final class string {
		private string() {}

		public static final int dcloud_gallery_all_dir_name = 0x7f0c008e;
		public static final int dcloud_gallery_all_image = 0x7f0c008f;
		public static final int dcloud_gallery_all_video = 0x7f0c0090;
		public static final int dcloud_gallery_cant_play_video = 0x7f0c0092;
		public static final int dcloud_gallery_count_string = 0x7f0c0093;
		public static final int dcloud_gallery_done = 0x7f0c0094;
		public static final int dcloud_gallery_library_name = 0x7f0c0095;
		public static final int dcloud_gallery_msg_amount_limit = 0x7f0c0096;
		public static final int dcloud_gallery_msg_size_limit = 0x7f0c0097;
		public static final int dcloud_gallery_preview = 0x7f0c0098;
		public static final int dcloud_gallery_read_external_storage = 0x7f0c0099;
		public static final int dcloud_gallery_select = 0x7f0c009a;
		public static final int dcloud_gallery_select_image_title = 0x7f0c009b;
		public static final int dcloud_gallery_select_null = 0x7f0c009c;
		public static final int dcloud_gallery_select_title = 0x7f0c009d;
		public static final int dcloud_gallery_select_video_title = 0x7f0c009e;
		public static final int dcloud_gallery_video = 0x7f0c009f;
		public static final int dcloud_gallery_video_dir_name = 0x7f0c00a0;
	}

	public static final class layout {
		private layout() {}

		public static final int dcloud_gallery_folders_view_item = 0x7f090041;
		public static final int dcloud_gallery_media_view_item = 0x7f090042;
		public static final int dcloud_gallery_picker_actionbar = 0x7f090043;
		public static final int dcloud_gallery_picker_main = 0x7f090044;
		public static final int dcloud_gallery_preview_actionbar = 0x7f090045;
		public static final int dcloud_gallery_preview_bottombar = 0x7f090046;
		public static final int dcloud_gallery_preview_fragment_item = 0x7f090047;
		public static final int dcloud_gallery_preview_main = 0x7f090048;
	}

	public static final class id {
		private id() {}
		
		public static final int bar_title = 0x7f070052;
		public static final int bottom = 0x7f070056;
		public static final int btn_back = 0x7f07005a;
		public static final int category_btn = 0x7f070067;
		public static final int check_image = 0x7f07006b;
		public static final int check_layout = 0x7f07006c;
		public static final int cover = 0x7f07007f;
		public static final int done = 0x7f0700ac;
		public static final int footer = 0x7f0700dc;
		public static final int gif_info = 0x7f070114;
		public static final int indicator = 0x7f070125;
		public static final int mask_view = 0x7f07014e;
		public static final int media_image = 0x7f070150;
		public static final int name = 0x7f070157;
		public static final int page = 0x7f070169;
		public static final int path = 0x7f07016c;
		public static final int photoview = 0x7f07016e;
		public static final int play_view = 0x7f070170;
		public static final int preview = 0x7f070172;
		public static final int recycler_view = 0x7f070185;
		public static final int select_text = 0x7f0701ac;
		public static final int size = 0x7f0701bf;
		public static final int textView_gif = 0x7f0701de;
		public static final int textView_size = 0x7f0701df;
		public static final int top = 0x7f0701ea;
		public static final int video_info = 0x7f070209;
		public static final int viewpager = 0x7f07020b;
	}

	public static final class drawable {
		private drawable() {}
		
		public static final int dcloud_gallery_action_btn = 0x7f0600a3;
		public static final int dcloud_gallery_btn_selected = 0x7f0600a4;
		public static final int dcloud_gallery_btn_unselected = 0x7f0600a5;
		public static final int dcloud_gallery_default_check = 0x7f0600a6;
		public static final int dcloud_gallery_default_image = 0x7f0600a7;
		public static final int dcloud_gallery_ic_back = 0x7f0600a8;
		public static final int dcloud_gallery_text_indicator = 0x7f0600a9;
		public static final int dcloud_gallery_video = 0x7f0600aa;

	}
	
	public static final class color {
		private color() {}
		
		public static final int default_text_color = 0x7f040067;

	}
	
}
