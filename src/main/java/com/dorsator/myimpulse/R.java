package com.dorsator.myimpulse;

public final class R {

    public static final class array {
        public static int android_wear_capabilities = 2130903040;

        private array() {
        }
    }

    public static final class color {
        public static int black = 2131099681;
        public static int ic_launcher_background = 2131099713;
        public static int purple_200 = 2131099736;
        public static int purple_500 = 2131099737;
        public static int purple_700 = 2131099738;
        public static int teal_200 = 2131099751;
        public static int teal_700 = 2131099752;
        public static int white = 2131099757;

        private color() {
        }
    }

    public static final class drawable {
        public static int arrow_down_filled_icon = 2131230799;
        public static int arrow_down_outlined_icon = 2131230800;
        public static int arrow_left_outlined_icon = 2131230801;
        public static int arrow_right_outlined_icon = 2131230802;
        public static int arrow_up_filled_icon = 2131230803;
        public static int arrow_up_outlined_icon = 2131230804;
        public static int back_icon = 2131230805;
        public static int back_outlined = 2131230806;
        public static int button_arrow_left_icon = 2131230815;
        public static int button_arrow_right_icon = 2131230816;
        public static int circle_check_filled_icon = 2131230817;
        public static int circle_check_outlined_icon = 2131230818;
        public static int circle_error_outlined_icon = 2131230819;
        public static int circle_help_filled_icon = 2131230820;
        public static int circle_info_filled_icon = 2131230821;
        public static int circle_info_outlined_icon = 2131230822;
        public static int circle_minus_filled_icon = 2131230823;
        public static int circle_minus_outlined_icon = 2131230824;
        public static int circle_outlined = 2131230825;
        public static int circle_plus_filled_icon = 2131230826;
        public static int circle_plus_outlined_icon = 2131230827;
        public static int circle_warning_outlined_icon = 2131230828;
        public static int cross_simple_filled_icon = 2131230850;
        public static int donwload_outlined_icon = 2131230851;
        public static int edit_pen = 2131230852;
        public static int emblem_assistance = 2131230853;
        public static int emblem_assistance_home = 2131230854;
        public static int emblem_assistance_sq = 2131230855;
        public static int emblem_personal_text = 2131230856;
        public static int emblem_personal_text_home = 2131230857;
        public static int emblem_personal_text_sq = 2131230858;
        public static int emblem_pitch = 2131230859;
        public static int emblem_pitch_home = 2131230860;
        public static int emblem_pitch_sq = 2131230861;
        public static int emblem_syllable = 2131230862;
        public static int emblem_syllable_home = 2131230863;
        public static int emblem_syllable_sq = 2131230864;
        public static int face_happy_filled = 2131230865;
        public static int face_regular_filled = 2131230866;
        public static int face_sad_filled = 2131230867;
        public static int file_outlined_icon = 2131230868;
        public static int final_face_happy_filled = 2131230869;
        public static int final_face_regular_filled = 2131230870;
        public static int hamburguer_menu_filled_icon = 2131230873;
        public static int hide_keyboard_icon = 2131230874;
        public static int home_logo = 2131230875;
        public static int ic_launcher_background = 2131230882;
        public static int ic_launcher_foreground = 2131230883;
        public static int lock_on_outlined_icon = 2131230885;
        public static int logo = 2131230886;
        public static int menu_agreements_icon = 2131230887;
        public static int menu_faq_icon = 2131230888;
        public static int menu_profile_icon = 2131230889;
        public static int menu_rate_app_icon = 2131230890;
        public static int menu_tutorial_icon = 2131230891;
        public static int menu_watch_icon = 2131230892;
        public static int microphone_filled_icon = 2131230893;
        public static int minus_simple_filled_icon = 2131230894;
        public static int music_icon = 2131230895;
        public static int pause_icon = 2131230908;
        public static int play_icon = 2131230909;
        public static int plus_simple_filled_icon = 2131230910;
        public static int repeat_outlined_icon = 2131230911;
        public static int rhythm_icon = 2131230912;
        public static int speaker_icon = 2131230913;
        public static int splash_icon = 2131230914;
        public static int square_check_filled_icon = 2131230915;
        public static int square_filled_icon = 2131230916;
        public static int square_outlined_icon = 2131230917;
        public static int start_icon = 2131230918;
        public static int triangle_filled_icon = 2131230922;
        public static int vibration_icon = 2131230923;
        public static int voice_outlined_icon = 2131230924;
        public static int watch_filled_icon = 2131230925;
        public static int watch_outlined_icon = 2131230926;

        private drawable() {
        }
    }

    public static final class font {
        public static int libre_caslon_text_bold = 2131296256;
        public static int libre_caslon_text_regular = 2131296257;
        public static int roboto_bold = 2131296258;
        public static int roboto_medium = 2131296259;
        public static int roboto_regular = 2131296260;

        private font() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 2131623936;
        public static int ic_launcher_round = 2131623937;

        private mipmap() {
        }
    }

    public static final class plurals {
        public static int profile_total_exercises = 2131689472;
        public static int training_challenge_info_phrase = 2131689473;
        public static int training_challenge_info_sound = 2131689474;
        public static int training_challenge_info_word = 2131689475;

        private plurals() {
        }
    }

    public static final class raw {
        public static int assistance = 2131755008;
        public static int face_happy = 2131755010;
        public static int face_regular = 2131755011;
        public static int face_sad = 2131755012;
        public static int logo = 2131755014;
        public static int mic = 2131755015;
        public static int personal_text = 2131755016;
        public static int pitch = 2131755017;
        public static int speaker = 2131755018;
        public static int syllable = 2131755019;

        private raw() {
        }
    }

    public static final class string {
        public static int about_app_last_update = 2131820571;
        public static int about_app_reset_sync_description = 2131820572;
        public static int about_app_reset_sync_title = 2131820573;
        public static int about_app_sync_restarted = 2131820574;
        public static int about_app_version = 2131820575;
        public static int actions_back = 2131820576;
        public static int actions_cancel = 2131820577;
        public static int actions_continue = 2131820578;
        public static int actions_do_not_show_again = 2131820579;
        public static int actions_enter = 2131820580;
        public static int actions_exit = 2131820581;
        public static int actions_finish = 2131820582;
        public static int actions_listen_again = 2131820583;
        public static int actions_next = 2131820584;
        public static int actions_repeat = 2131820585;
        public static int actions_repeat_all = 2131820586;
        public static int actions_reset_sync = 2131820587;
        public static int actions_start = 2131820588;
        public static int actions_understood = 2131820589;
        public static int actions_upload_document = 2131820590;
        public static int answer_difficulty_mild = 2131820592;
        public static int answer_difficulty_mild_description = 2131820593;
        public static int answer_difficulty_moderate = 2131820594;
        public static int answer_difficulty_moderate_description = 2131820595;
        public static int answer_difficulty_severe = 2131820596;
        public static int answer_difficulty_severe_description = 2131820597;
        public static int answer_goal_confident_communication = 2131820598;
        public static int answer_goal_improve_expression = 2131820599;
        public static int answer_goal_refine_speech = 2131820600;
        public static int answer_impact_often_facilitate_speech = 2131820601;
        public static int answer_impact_rarely_obstacles = 2131820602;
        public static int answer_impact_sometimes_challenges = 2131820603;
        public static int answer_reason_brain_accident = 2131820604;
        public static int answer_reason_disfluency = 2131820605;
        public static int answer_reason_other = 2131820606;
        public static int answer_reason_parkinson = 2131820607;
        public static int app_name = 2131820608;
        public static int assistance = 2131820609;
        public static int assistance_intro_text = 2131820610;
        public static int assistance_intro_title = 2131820611;
        public static int assistance_pause = 2131820612;
        public static int assistance_play = 2131820613;
        public static int back_home = 2131820614;
        public static int bad = 2131820615;
        public static int checkbox_checked = 2131820632;
        public static int checkbox_unchecked = 2131820633;
        public static int clear_text = 2131820634;
        public static int close = 2131820635;
        public static int close_menu = 2131820637;
        public static int collapse_card = 2131820639;
        public static int com_google_firebase_crashlytics_mapping_file_id = 2131820641;
        public static int completed_exercises = 2131820660;
        public static int decrease_slider_button = 2131820692;
        public static int download_audios = 2131820696;
        public static int exit_dialog_are_you_sure = 2131820698;
        public static int exit_dialog_progress_lost = 2131820699;
        public static int expand_card = 2131820700;
        public static int faq_question_1_description = 2131820702;
        public static int faq_question_1_title = 2131820703;
        public static int faq_question_2_description = 2131820704;
        public static int faq_question_2_title = 2131820705;
        public static int faq_question_3_description = 2131820706;
        public static int faq_question_3_title = 2131820707;
        public static int faq_question_4_description = 2131820708;
        public static int faq_question_4_title = 2131820709;
        public static int faq_question_5_description = 2131820710;
        public static int faq_question_5_title = 2131820711;
        public static int faq_question_6_description = 2131820712;
        public static int faq_question_6_title = 2131820713;
        public static int faq_question_7_description = 2131820714;
        public static int faq_question_7_title = 2131820715;
        public static int faq_question_8_description = 2131820716;
        public static int faq_question_8_title = 2131820717;
        public static int faq_question_9_description = 2131820718;
        public static int faq_question_9_title = 2131820719;
        public static int gcm_defaultSenderId = 2131820720;
        public static int give_permission = 2131820721;
        public static int go_back = 2131820722;
        public static int good = 2131820723;
        public static int google_api_key = 2131820724;
        public static int google_app_id = 2131820725;
        public static int google_crash_reporting_api_key = 2131820726;
        public static int google_storage_bucket = 2131820727;
        public static int hide_keyboard = 2131820728;
        public static int home_assistance_subtitle = 2131820729;
        public static int home_assistance_title = 2131820730;
        public static int home_personal_text_subtitle = 2131820731;
        public static int home_personal_text_title = 2131820732;
        public static int home_pitch_subtitle = 2131820733;
        public static int home_pitch_title = 2131820734;
        public static int home_syllable_subtitle = 2131820735;
        public static int home_syllable_title = 2131820736;
        public static int hours = 2131820737;
        public static int increase_slider_button = 2131820739;
        public static int information = 2131820741;
        public static int menu = 2131820743;
        public static int menu_about_app = 2131820744;
        public static int menu_agreements = 2131820745;
        public static int menu_buy = 2131820746;
        public static int menu_faq = 2131820747;
        public static int menu_profile_progress = 2131820748;
        public static int menu_rate = 2131820749;
        public static int menu_tutorial = 2131820750;
        public static int minutes = 2131820751;
        public static int no_vibration_present_body = 2131820753;
        public static int no_vibration_present_title = 2131820754;
        public static int no_wearable_connected_body = 2131820755;
        public static int no_wearable_connected_title = 2131820756;
        public static int ok = 2131820759;
        public static int okay = 2131820760;
        public static int onboarding_completed_description = 2131820762;
        public static int onboarding_completed_title = 2131820763;
        public static int onboarding_dialog_button = 2131820764;
        public static int onboarding_dialog_text = 2131820765;
        public static int onboarding_intro_description = 2131820766;
        public static int onboarding_intro_welcome = 2131820767;
        public static int onboarding_profile_filled_description = 2131820768;
        public static int onboarding_profile_filled_title = 2131820769;
        public static int onboarding_watch_sync_description = 2131820770;
        public static int onboarding_watch_sync_description_link = 2131820771;
        public static int onboarding_watch_sync_title = 2131820772;
        public static int open_activity = 2131820773;
        public static int open_menu = 2131820774;
        public static int pause = 2131820775;
        public static int permission_continue = 2131820776;
        public static int permission_settings = 2131820777;
        public static int play = 2131820778;
        public static int press_animated_icon = 2131820779;
        public static int profile = 2131820780;
        public static int profile_challenge_level = 2131820781;
        public static int profile_empty_challenges_subtitle = 2131820782;
        public static int profile_empty_challenges_title = 2131820783;
        public static int profile_error_opening_recordings = 2131820784;
        public static int profile_exercises_per_game = 2131820785;
        public static int profile_impulse_profile = 2131820786;
        public static int profile_my_evaluations = 2131820787;
        public static int profile_no_recordings_subtitle = 2131820788;
        public static int profile_no_recordings_title = 2131820789;
        public static int profile_open_recordings_folder = 2131820790;
        public static int profile_pitch_title = 2131820791;
        public static int profile_syllable_title = 2131820792;
        public static int profile_user_since = 2131820793;
        public static int project_id = 2131820794;
        public static int question_daily_communication_impact = 2131820795;
        public static int question_goal = 2131820796;
        public static int question_reason = 2131820797;
        public static int question_speech_difficulty = 2131820798;
        public static int read_external_storage_description = 2131820801;
        public static int read_external_storage_explanation = 2131820802;
        public static int record_audio_description = 2131820803;
        public static int record_audio_explanation = 2131820804;
        public static int repeat_reference_recording = 2131820805;
        public static int return_from_error = 2131820806;
        public static int rewind = 2131820807;
        public static int rhythm = 2131820808;
        public static int seconds = 2131820819;
        public static int subtitle_no_pitch = 2131820823;
        public static int time_signature = 2131820840;
        public static int title_no_pitch = 2131820841;
        public static int training_challenge_almost = 2131820844;
        public static int training_challenge_final_info = 2131820845;
        public static int training_challenge_improve = 2131820846;
        public static int training_challenge_well_done = 2131820847;
        public static int training_exit_dialog_subtitle = 2131820848;
        public static int training_exit_dialog_title = 2131820849;
        public static int training_level = 2131820850;
        public static int training_personal_text_back_to_edit_text = 2131820851;
        public static int training_personal_text_challenge_countdown = 2131820852;
        public static int training_personal_text_editor_dialog_exceeded_limit_subtitle = 2131820853;
        public static int training_personal_text_editor_dialog_exceeded_limit_title = 2131820854;
        public static int training_personal_text_editor_exit_dialog_subtitle = 2131820855;
        public static int training_personal_text_editor_exit_dialog_title = 2131820856;
        public static int training_personal_text_editor_placeholder_text_field = 2131820857;
        public static int training_personal_text_editor_word_character_counter = 2131820858;
        public static int training_personal_text_exit_dialog_subtitle = 2131820859;
        public static int training_personal_text_exit_dialog_title = 2131820860;
        public static int training_personal_text_intro_text = 2131820861;
        public static int training_personal_text_intro_title = 2131820862;
        public static int training_personal_text_loading = 2131820863;
        public static int training_personal_text_reading_repeat_dialog_subtitle = 2131820864;
        public static int training_personal_text_reading_repeat_dialog_title = 2131820865;
        public static int training_personal_text_results_download_error = 2131820866;
        public static int training_personal_text_results_download_success = 2131820867;
        public static int training_personal_text_results_download_your_audio = 2131820868;
        public static int training_personal_text_results_exit_dialog_subtitle = 2131820869;
        public static int training_personal_text_results_exit_dialog_title = 2131820870;
        public static int training_personal_text_results_finish_dialog_subtitle = 2131820871;
        public static int training_personal_text_results_finish_dialog_title = 2131820872;
        public static int training_personal_text_results_repeat_dialog_subtitle = 2131820873;
        public static int training_personal_text_results_repeat_dialog_title = 2131820874;
        public static int training_personal_text_results_speech_finished = 2131820875;
        public static int training_personal_text_tone_emotive = 2131820876;
        public static int training_personal_text_tone_emotive_description = 2131820877;
        public static int training_personal_text_tone_informative = 2131820878;
        public static int training_personal_text_tone_informative_description = 2131820879;
        public static int training_personal_text_tone_persuasive = 2131820880;
        public static int training_personal_text_tone_persuasive_description = 2131820881;
        public static int training_personal_text_tone_select_title = 2131820882;
        public static int training_pitch_intro_text = 2131820883;
        public static int training_pitch_intro_title = 2131820884;
        public static int training_results_download_error = 2131820885;
        public static int training_results_download_success = 2131820886;
        public static int training_results_download_your_audios = 2131820887;
        public static int training_results_exit_dialog_subtitle = 2131820888;
        public static int training_results_exit_dialog_title = 2131820889;
        public static int training_results_finish_dialog_subtitle = 2131820890;
        public static int training_results_finish_dialog_title = 2131820891;
        public static int training_results_repeat_dialog_subtitle = 2131820892;
        public static int training_results_repeat_dialog_title = 2131820893;
        public static int training_score_phrase_completed = 2131820894;
        public static int training_score_phrase_repeat_dialog_subtitle = 2131820895;
        public static int training_score_phrase_repeat_dialog_title = 2131820896;
        public static int training_score_recording = 2131820897;
        public static int training_score_reference = 2131820898;
        public static int training_score_sound_completed = 2131820899;
        public static int training_score_sound_repeat_dialog_subtitle = 2131820900;
        public static int training_score_sound_repeat_dialog_title = 2131820901;
        public static int training_score_word_completed = 2131820902;
        public static int training_score_word_repeat_dialog_subtitle = 2131820903;
        public static int training_score_word_repeat_dialog_title = 2131820904;
        public static int training_syllable_challenge_are_you_happy = 2131820905;
        public static int training_syllable_challenge_completed = 2131820906;
        public static int training_syllable_challenge_countdown = 2131820907;
        public static int training_syllable_challenge_days_completed = 2131820908;
        public static int training_syllable_challenge_listen = 2131820909;
        public static int training_syllable_challenge_repeat_the_word = 2131820910;
        public static int training_syllable_challenge_score_first = 2131820911;
        public static int training_syllable_challenge_see_reports = 2131820912;
        public static int training_syllable_challenge_will_repeat = 2131820913;
        public static int training_syllable_intro_text = 2131820914;
        public static int training_syllable_intro_title = 2131820915;
        public static int tutorial_description_assistance = 2131820916;
        public static int tutorial_description_personal_text = 2131820917;
        public static int tutorial_description_pitch = 2131820918;
        public static int tutorial_description_syllable = 2131820919;
        public static int tutorial_how_help = 2131820920;
        public static int tutorial_how_help_assistance = 2131820921;
        public static int tutorial_how_help_personal_text = 2131820922;
        public static int tutorial_how_help_pitch = 2131820923;
        public static int tutorial_how_help_syllable = 2131820924;
        public static int tutorial_how_use_watch = 2131820925;
        public static int tutorial_how_use_watch_assistance = 2131820926;
        public static int tutorial_how_use_watch_personal_text = 2131820927;
        public static int tutorial_how_use_watch_pitch = 2131820928;
        public static int tutorial_how_use_watch_syllable = 2131820929;
        public static int tutorial_title_assistance = 2131820930;
        public static int tutorial_title_personal_text = 2131820931;
        public static int tutorial_title_pitch = 2131820932;
        public static int tutorial_title_syllable = 2131820933;
        public static int tutorial_when_use = 2131820934;
        public static int tutorial_when_use_assistance = 2131820935;
        public static int tutorial_when_use_personal_text = 2131820936;
        public static int tutorial_when_use_pitch = 2131820937;
        public static int tutorial_when_use_syllable = 2131820938;
        public static int unknown_permission = 2131820939;
        public static int upload = 2131820940;
        public static int vibration = 2131820941;
        public static int vibration_level_high = 2131820942;
        public static int vibration_level_low = 2131820943;
        public static int vibration_level_medium = 2131820944;
        public static int vibration_level_very_high = 2131820945;
        public static int vibration_level_very_low = 2131820946;
        public static int warning_empty_text = 2131820947;
        public static int wearable_api_not_available_body = 2131820948;
        public static int wearable_api_not_available_title = 2131820949;
        public static int welcome_agreements = 2131820950;
        public static int welcome_app_description = 2131820951;
        public static int welcome_continue_to_agree = 2131820952;
        public static int write_external_storage_description = 2131820953;
        public static int write_external_storage_explanation = 2131820954;

        private string() {
        }
    }

    public static final class style {
        public static int Theme_Impulse = 2131886356;
        public static int Theme_Impulse_Starting = 2131886357;

        private style() {
        }
    }

    public static final class xml {
        public static int backup_rules = 2132017152;
        public static int data_extraction_rules = 2132017153;

        private xml() {
        }
    }

    private R() {
    }
}
